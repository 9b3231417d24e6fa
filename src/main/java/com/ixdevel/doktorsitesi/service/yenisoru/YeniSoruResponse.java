/*
 * Parsed answer of posting a question; the field error_msg keeps the key's own spelling, so Gson
 * maps it without any renaming annotation.
 */
package com.ixdevel.doktorsitesi.service.yenisoru;

import com.google.gson.annotations.Expose;

/**
 * Answer of a new question: {"success":bool,"error_msg":"..."}.
 */
public class YeniSoruResponse {

    @Expose
    private boolean success;
    @Expose
    private String error_msg;

    public boolean isSuccess() {
        return success;
    }

    public String getError_msg() {
        return error_msg;
    }
}
