/*
 * Pairs a numeric id with a nested Relevancesrelevanceid, both marked @Expose for Gson, behind
 * plain accessors.
 */
package com.ixdevel.doktorsitesi.service.relevances;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Relevancesrelevanceid;

public class GetExpertRelevancesResponse {

    @Expose
    private int id;

    @Expose
    private Relevancesrelevanceid relevancesrelevanceid;

    /**
     * Gson uses a no-argument constructor when one exists, as here, before assigning the fields.
     */
    public GetExpertRelevancesResponse() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Relevancesrelevanceid getRelevancesrelevanceid() {
        return relevancesrelevanceid;
    }

    public void setRelevancesrelevanceid(Relevancesrelevanceid relevancesrelevanceid) {
        this.relevancesrelevanceid = relevancesrelevanceid;
    }

    /**
     * The nested object prints through its own toString, or as null when absent, and id prints as
     * 0 if never set.
     */
    @Override
    public String toString() {
        return "GetExpertRelevancesResponse{" +
                "id=" + id +
                ", relevancesrelevanceid=" + relevancesrelevanceid +
                '}';
    }
}
