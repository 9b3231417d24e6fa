package com.ixdevel.doktorsitesi.service.follow;

import com.google.gson.annotations.Expose;

/**
 * Answer of follow and unfollow: {"success":bool}.
 */
public class FollowResponse {

    @Expose
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
