/*
 * Carries a device token, a device name and a further token as three plain strings. No field has
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would skip all three, while a
 * default Gson uses the field names as keys.
 */
package com.ixdevel.doktorsitesi.service.models;

public class RegisterDeviceModel {

    private String devicetoken;
    private String devicename;
    private String token;

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
