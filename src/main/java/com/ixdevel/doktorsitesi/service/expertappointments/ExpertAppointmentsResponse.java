/*
 * Wraps the appointment results under results. The list starts empty, so getResults returns an
 * empty list on a new instance, and setResults keeps the caller's list reference rather than
 * copying it.
 */
package com.ixdevel.doktorsitesi.service.expertappointments;

import java.util.ArrayList;
import java.util.List;

public class ExpertAppointmentsResponse {



    private List<ExpertAppointmentsResult> results = new ArrayList<ExpertAppointmentsResult>();

    public List<ExpertAppointmentsResult> getResults() {
        return results;
    }

    public void setResults(List<ExpertAppointmentsResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "ExpertAppointmentsResponse{" +
                "results=" + results +
                '}';
    }
}
