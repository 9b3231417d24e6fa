/*
 * Carries a list of branch and sub-branch rows under results. The field has package access and
 * starts as an empty list, so getResults returns an empty list rather than null on a new instance;
 * setResults keeps the caller's reference.
 */
package com.ixdevel.doktorsitesi.service.branchsandbranchsubs;

import java.util.ArrayList;
import java.util.List;

public class GetBranchesAndBranchSubsResponse  {


    List<GetBranchesAndBranchSubsResult> results = new ArrayList<>();

    public List<GetBranchesAndBranchSubsResult> getResults() {
        return results;
    }

    public void setResults(List<GetBranchesAndBranchSubsResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "GetBranchesAndBranchSubsResponse{" +
                "results=" + results +
                '}';
    }
}
