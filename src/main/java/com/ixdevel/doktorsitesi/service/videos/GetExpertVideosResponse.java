/*
 * Gson model of an expert's videos: count comes from the answer itself rather than from results,
 * and results stays empty when absent.
 */
package com.ixdevel.doktorsitesi.service.videos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetExpertVideosResponse {

    @Expose
    private int count;
    @Expose
    private List<GetExpertVideosResult> results = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<GetExpertVideosResult> getResults() {
        return results;
    }
}
