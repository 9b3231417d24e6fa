/*
 * Gson model of the send-SMS answer: whether the request was accepted, and the server's message;
 * VerifySmsResponse reuses both fields.
 */
package com.ixdevel.doktorsitesi.service.sendverifysms;

import com.google.gson.annotations.Expose;

public class SendVerifySmsResponse {

    @Expose
    private boolean success;
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
