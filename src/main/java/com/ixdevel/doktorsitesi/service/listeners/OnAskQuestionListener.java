package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruResponse;

/**
 * Response interface for asking questions retro fit call.
 */
public interface OnAskQuestionListener {
    // success interface for asking questions.
    void onSuccess(YeniSoruResponse response);

    // failure interface that is called in case of error.
    void onFailure(String message);
}
