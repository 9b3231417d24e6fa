package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

/**
 * Response of /unregisterdevice; the app ignores it.
 */
public class RegisterDeviceResponse {

    @Expose
    private boolean success;
}
