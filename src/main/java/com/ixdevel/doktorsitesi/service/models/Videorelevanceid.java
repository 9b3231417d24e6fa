/*
 * A type with no fields; Gson maps any JSON object here and keeps nothing from it.
 */
package com.ixdevel.doktorsitesi.service.models;

public class Videorelevanceid {
    public Videorelevanceid() {
    }
}
