/*
 * Wraps the comment list in a single exposed results field; the list starts empty, so a new
 * instance reports no comments rather than null.
 */
package com.ixdevel.doktorsitesi.service.comments;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetCommentResponse {

    @Expose
    private List<CommentResult> results = new ArrayList<>();

    public List<CommentResult> getResults() {
        return results;
    }

    public void setResults(List<CommentResult> results) {
        this.results = results;
    }
}
