package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a business's country object; the app reads none of its keys.
 */
public class Businesscountryid {
}
