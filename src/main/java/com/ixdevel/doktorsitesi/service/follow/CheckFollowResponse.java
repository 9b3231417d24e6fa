package com.ixdevel.doktorsitesi.service.follow;

import com.google.gson.annotations.Expose;

/**
 * {"result":true|false}: whether the session user follows the expert.
 */
public class CheckFollowResponse {

    @Expose
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
