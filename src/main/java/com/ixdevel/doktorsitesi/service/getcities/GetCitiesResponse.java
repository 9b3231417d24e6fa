/*
 * Holds a list of city results and nothing else.
 */
package com.ixdevel.doktorsitesi.service.getcities;

import java.util.ArrayList;
import java.util.List;

public class GetCitiesResponse {

    /**
     * Starts as an empty list, so a new instance reports zero cities rather than null.
     */
    List<GetCitiesResult> result = new ArrayList<>();

    public List<GetCitiesResult> getResult() {
        return result;
    }

    public void setResult(List<GetCitiesResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetCitiesResponse{" +
                "result=" + result +
                '}';
    }
}
