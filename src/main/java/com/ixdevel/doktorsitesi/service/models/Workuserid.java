package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a work entry's user object; the app reads none of its keys.
 */
public class Workuserid {
}
