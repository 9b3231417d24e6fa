/*
 * Gson model of the question search answer; result stays empty when the key is absent.
 */
package com.ixdevel.doktorsitesi.service.searchquestion;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionResponse {

    @Expose
    private List<SearchQuestionResult> result = new ArrayList<>();
}
