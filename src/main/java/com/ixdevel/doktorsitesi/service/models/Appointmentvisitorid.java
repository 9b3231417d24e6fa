package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of the appointment's visitor object; the app reads none of its keys.
 */
public class Appointmentvisitorid {
}
