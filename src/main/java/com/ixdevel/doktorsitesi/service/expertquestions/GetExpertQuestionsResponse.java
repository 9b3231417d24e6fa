/*
 * JSON envelope for an expert's questions: a total count plus a list of GetExpertQuestionsResult
 * entries, using the same key names as the follower envelope.
 */
package com.ixdevel.doktorsitesi.service.expertquestions;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetExpertQuestionsResponse {

    @Expose
    private int count;
    @Expose
    private List<GetExpertQuestionsResult> result = new ArrayList<>();


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GetExpertQuestionsResult> getResult() {
        return result;
    }

    public void setResult(List<GetExpertQuestionsResult> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // Count appears in quotes although the field is an int, so 12 prints as count='12'.
        return "GetExpertQuestionsResponse{" +
                "count='" + count + '\'' +
                ", result=" + result +
                '}';
    }
}
