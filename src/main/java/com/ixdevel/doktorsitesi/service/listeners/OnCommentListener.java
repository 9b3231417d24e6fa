package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.comments.CommentResponse;

/**
 * Response interface for comment retro fit call.
 */
public interface OnCommentListener {
    // success interface for comment.
    void onSuccess(CommentResponse response);

    // failure interface that is called in case of error.
    void onFailure(String message);
}
