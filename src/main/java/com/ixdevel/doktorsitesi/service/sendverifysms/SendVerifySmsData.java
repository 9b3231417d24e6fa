/*
 * Holds the number the verification code is sent to; it is set through setPhone before the request
 * is serialized.
 */
package com.ixdevel.doktorsitesi.service.sendverifysms;

/**
 * Body of /send-verify-sms: {"phone":"+90..."}.
 */
public class SendVerifySmsData {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
