package com.ixdevel.doktorsitesi.service.errors;

import com.google.gson.annotations.Expose;

/**
 * Body of a non-2xx answer, read with RetrofitError.getBodyAs: {"error_msg":"..."}.
 */
public class RestError {

    @Expose
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
