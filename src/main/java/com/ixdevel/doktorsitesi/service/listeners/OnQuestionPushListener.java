package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.models.Question;

/**
 * Question interface for asking questions to experts retro fit call.
 */
public interface OnQuestionPushListener {

    // success interface for passing question object.
    void onSuccess(Question question);
    // failure interface that is called in case of error.
    void onFailure(String message);
}
