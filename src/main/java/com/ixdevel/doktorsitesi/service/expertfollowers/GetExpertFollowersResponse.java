/*
 * Top-level JSON envelope for an expert's followers: a count plus a list of
 * GetExpertFollowersResult wrappers, each holding one Followuserid.
 */
package com.ixdevel.doktorsitesi.service.expertfollowers;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetExpertFollowersResponse {

    @Expose
    private int count;
    @Expose
    private List<GetExpertFollowersResult> result = new ArrayList<>();


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GetExpertFollowersResult> getResult() {
        return result;
    }

    public void setResult(List<GetExpertFollowersResult> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // Count is printed inside quotes even though it is an int, so a count of 3 shows as
        // count='3'.
        return "GetExpertFollowersResponse{" +
                "count='" + count + '\'' +
                ", result=" + result +
                '}';
    }
}
