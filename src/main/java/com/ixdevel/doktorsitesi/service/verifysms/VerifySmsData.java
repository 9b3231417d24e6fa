/*
 * Pairs the phone number with the received code; the class is write-only, and Gson reads the
 * private fields directly.
 */
package com.ixdevel.doktorsitesi.service.verifysms;

/**
 * Body of /verify-sms: {"phone":"...","code":"..."}.
 */
public class VerifySmsData {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
