/*
 * Gson model of the registration answer: a success flag, plus the server's validation errors under
 * validation_err when input is rejected.
 */
package com.ixdevel.doktorsitesi.service.register;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.errors.errorpojos.ValidationErr;

public class RegisterResponse {

    @Expose
    private boolean success;
    @Expose
    private ValidationErr validation_err;

    public boolean isSuccess() {
        return success;
    }

    public ValidationErr getValidation_err() {
        return validation_err;
    }
}
