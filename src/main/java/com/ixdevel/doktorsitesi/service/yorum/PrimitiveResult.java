/*
 * Outcome of a review post as two independent flags, each of which stays false when its key is
 * missing from the answer.
 */
package com.ixdevel.doktorsitesi.service.yorum;

import com.google.gson.annotations.Expose;

/**
 * Answer of a review post: {"success":bool,"error":bool}.
 */
public class PrimitiveResult {

    @Expose
    private boolean success;
    @Expose
    private boolean error;

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return error;
    }
}
