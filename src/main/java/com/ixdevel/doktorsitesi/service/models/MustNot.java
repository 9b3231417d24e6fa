/*
 * An empty class with no fields, so Gson writes an instance as {}.
 */
package com.ixdevel.doktorsitesi.service.models;

public class MustNot {
}
