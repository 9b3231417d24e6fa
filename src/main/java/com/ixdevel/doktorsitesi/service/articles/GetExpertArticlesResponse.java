package com.ixdevel.doktorsitesi.service.articles;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetExpertArticlesResponse {

    @Expose
    private int count;
    @Expose
    private List<GetExpertArticlesResult> results = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<GetExpertArticlesResult> getResults() {
        return results;
    }
}
