/*
 * Gson model of the /signin answer: a success flag, an error message, a token and a SigninResult.
 * ApiServerRule.signIn asserts success, showing error as the failure text, then hands the whole
 * object to UserManager.setSigninResponse. The setters also let a response be built in code.
 */
package com.ixdevel.doktorsitesi.service.signin;

import com.google.gson.annotations.Expose;

public class SigninResponse {

    @Expose
    private boolean success;
    @Expose
    private String error;
    @Expose
    private String token;
    @Expose
    private SigninResult result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SigninResult getResult() {
        return result;
    }

    public void setResult(SigninResult result) {
        this.result = result;
    }
}
