package com.ixdevel.doktorsitesi.service.forgotpass;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.errors.errorpojos.ValidationErr;

public class ForgotPasswordResponse {

    @Expose
    private boolean success;
    @Expose
    private String message;
    @Expose
    private ValidationErr validation_err;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ValidationErr getValidation_err() {
        return validation_err;
    }
}
