/*
 * Holds one question thread id as a string. The explicit no-argument constructor lets instances be
 * created empty and filled through the setter.
 */
package com.ixdevel.doktorsitesi.service.getmyquestionpush;

public class GetMyQuestionsPushData {

    String questionThreadId;

    public GetMyQuestionsPushData() {
    }

    public String getQuestionThreadId() {
        return questionThreadId;
    }

    public void setQuestionThreadId(String questionThreadId) {
        this.questionThreadId = questionThreadId;
    }
}
