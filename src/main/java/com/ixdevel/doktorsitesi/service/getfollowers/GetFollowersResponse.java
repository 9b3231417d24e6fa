/*
 * Holds a count and a list of follower entries. The count is stored as given and is never compared
 * with the list size.
 */
package com.ixdevel.doktorsitesi.service.getfollowers;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetFollowersResponse {

    @Expose
    private int count;
    @Expose
    private List<GetFollowersResult> result = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GetFollowersResult> getResult() {
        return result;
    }

    public void setResult(List<GetFollowersResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Quotes the count like a string, so count 3 with an empty list prints
        // "GetFollowersResponse{count='3', result=[]}".
        return "GetFollowersResponse{" +
                "count='" + count + '\'' +
                ", result=" + result +
                '}';
    }
}
