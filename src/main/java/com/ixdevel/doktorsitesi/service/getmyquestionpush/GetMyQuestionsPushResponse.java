/*
 * Wraps one GetMyQuestionsResult. The field starts as an empty instance, so getResult returns
 * non-null unless setResult replaces it with null.
 */
package com.ixdevel.doktorsitesi.service.getmyquestionpush;

import com.google.gson.annotations.Expose;

public class GetMyQuestionsPushResponse {

    @Expose
    GetMyQuestionsResult result = new GetMyQuestionsResult();

    public GetMyQuestionsResult getResult() {
        return result;
    }

    public GetMyQuestionsPushResponse() {
    }

    public void setResult(GetMyQuestionsResult result) {
        this.result = result;
    }

}
