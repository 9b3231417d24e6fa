package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a user's country object; the app reads none of its keys.
 */
public class Usercountryid {
}
