package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a user's town object; the app reads none of its keys.
 */
public class Usertownid {
}
