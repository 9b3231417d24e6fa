package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

/**
 * One appointment hour ("HH:mm"); status 0 means free.
 */
public class Hour {

    @Expose
    private String hour;
    @Expose
    private int status;

    public String getHour() {
        return hour;
    }

    public int getStatus() {
        return status;
    }
}
