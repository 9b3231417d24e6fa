/*
 * Models the reply to an appointment request: three boolean flags plus the booked appointment in
 * result. The public fields and their accessors share the same state.
 */
package com.ixdevel.doktorsitesi.service.takeappointment;

import com.google.gson.annotations.Expose;

public class TakeAppoinmentResponse {

    @Expose
    public boolean error;
    /**
     * Declared boolean, so it holds only a flag and defaults to false when the key is absent.
     */
    @Expose
    public boolean error_msg;
    @Expose
    public boolean success;
    /**
     * Null when the reply has no result object, so callers should check it before reading.
     */
    @Expose
    public TakeAppoinmentResult result;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isError_msg() {
        return error_msg;
    }

    public void setError_msg(boolean error_msg) {
        this.error_msg = error_msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TakeAppoinmentResult getResult() {
        return result;
    }

    public void setResult(TakeAppoinmentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TakeAppoinmentResponse{" +
                "error=" + error +
                ", error_msg=" + error_msg +
                ", success=" + success +
                ", result=" + result +
                '}';
    }
}
