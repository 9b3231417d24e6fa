package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a visitor's education object; the app reads none of its keys.
 */
public class Memberdetaileducationid {
}
