/*
 * Wraps a list of branch results, reusing GetBranchesAndBranchSubsResult as the element type, with
 * a toString that prints the whole list.
 */
package com.ixdevel.doktorsitesi.service.getpopularbranches;

import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;

import java.util.ArrayList;
import java.util.List;

public class GetPopularBranchesResponse {

    /**
     * Package-private and initialised to an empty list, so getResults is non-null until setResults
     * passes null.
     */
    List<GetBranchesAndBranchSubsResult> results = new ArrayList<GetBranchesAndBranchSubsResult>();

    public List<GetBranchesAndBranchSubsResult> getResults() {
        return results;
    }

    public void setResults(List<GetBranchesAndBranchSubsResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "GetPopularBranchesResponse{" +
                "results=" + results +
                '}';
    }
}
