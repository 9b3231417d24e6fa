/*
 * Gson model of the expert search answer; getResult gives the matches, an empty list rather than
 * null when the key is missing.
 */
package com.ixdevel.doktorsitesi.service.searchexpert;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchExpertResponse {

    @Expose
    private List<SearchExpertResult> result = new ArrayList<>();

    public List<SearchExpertResult> getResult() {
        return result;
    }
}
