package com.ixdevel.doktorsitesi.service.verifysms;

import com.google.gson.annotations.Expose;

public class VerifySmsResponse {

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
