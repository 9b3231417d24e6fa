/*
 * Top-level JSON envelope for an expert search: a count plus a results list of ExpertsResult, one
 * per expert hit.
 */
package com.ixdevel.doktorsitesi.service.experts;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ExpertsResponse {

    @Expose
    private int count;
    /**
     * Read from the key results (plural), unlike the result key of the follower and question
     * envelopes. An absent key leaves the empty list.
     */
    @Expose
    private List<ExpertsResult> results = new ArrayList<>();


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ExpertsResult> getResults() {
        return results;
    }

    public void setResults(List<ExpertsResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "ExpertsResponse{" +
                "count=" + count +
                ", results=" + results +
                '}';
    }
}
