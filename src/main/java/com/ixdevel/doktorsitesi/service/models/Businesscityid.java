package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a business's city object; the app reads none of its keys.
 */
public class Businesscityid {
}
