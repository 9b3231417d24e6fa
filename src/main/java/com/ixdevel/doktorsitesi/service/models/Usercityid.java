package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a user's city object; the app reads none of its keys.
 */
public class Usercityid {
}
