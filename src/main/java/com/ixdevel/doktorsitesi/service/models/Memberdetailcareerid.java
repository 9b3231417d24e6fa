package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a visitor's career object; the app reads none of its keys.
 */
public class Memberdetailcareerid {
}
