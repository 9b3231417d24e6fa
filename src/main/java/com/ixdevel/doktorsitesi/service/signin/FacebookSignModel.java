/*
 * Holds the Facebook id, device name and optional device token sent for sign-in, storing each
 * value exactly as set with no checks.
 */
package com.ixdevel.doktorsitesi.service.signin;

import android.support.annotation.Nullable;

public class FacebookSignModel {

    private String devicename;
    private String facebookid;
    private String devicetoken = null;


    public String getFacebookid() {
        return facebookid;
    }

    public void setFacebookid(String facebookid) {
        this.facebookid = facebookid;
    }

    public String getDeviceName() {
        return devicename;
    }

    public void setDeviceName(String deviceName) {
        this.devicename = deviceName;
    }

    @Nullable
    public String getDeviceToken() {
        return devicetoken;
    }

    public void setDeviceToken(@Nullable String deviceToken) {
        this.devicetoken = deviceToken;
    }
}
