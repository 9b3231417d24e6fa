/*
 * Wraps a list of branch results in a single results field; the list starts empty, so getResults
 * is non-null until setResults is given null.
 */
package com.ixdevel.doktorsitesi.service.branches;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetBranchesResponse {

    @Expose
    private List<GetBranchesResult> results = new ArrayList<GetBranchesResult>();

    public List<GetBranchesResult> getResults() {
        return results;
    }

    public void setResults(List<GetBranchesResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "GetBranchesResponse{" +
                "results=" + results +
                '}';
    }
}
