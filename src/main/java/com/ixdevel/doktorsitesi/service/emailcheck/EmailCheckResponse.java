package com.ixdevel.doktorsitesi.service.emailcheck;

import com.google.gson.annotations.Expose;

/**
 * Answer of /emailcheck; id is the user id of the account holding the e-mail.
 */
public class EmailCheckResponse {

    @Expose
    private boolean success;
    @Expose
    private int id;

    public boolean isSuccess() {
        return success;
    }

    public int getId() {
        return id;
    }
}
