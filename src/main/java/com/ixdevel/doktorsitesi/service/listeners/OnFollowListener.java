package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.follow.FollowResponse;

/**
 * Response interface for follow retro fit call.
 */
public interface OnFollowListener {
    // success interface for follow.
    void onSuccess(FollowResponse response);

    // failure interface that is called in case of error.
    void onFailure(String message);
}
