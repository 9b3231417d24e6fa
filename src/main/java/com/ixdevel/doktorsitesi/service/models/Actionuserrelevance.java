/*
 * Pairs an id with a nested Relevancesrelevanceid object as a Gson-mapped bean, exposing both
 * through getters and setters and printing them in toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Actionuserrelevance {

    @SuppressWarnings("unused")
    @Expose
    private int id;
    @SuppressWarnings("unused")
    @Expose
    private Relevancesrelevanceid relevancesrelevanceid;

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The relevancesrelevanceid
     */
    public Relevancesrelevanceid getRelevancesrelevanceid() {
        return relevancesrelevanceid;
    }

    /**
     *
     * @param relevancesrelevanceid
     * The relevancesrelevanceid
     */
    public void setRelevancesrelevanceid(Relevancesrelevanceid relevancesrelevanceid) {
        this.relevancesrelevanceid = relevancesrelevanceid;
    }

    @Override
    public String toString() {
        return "Actionuserrelevance{" +
                "id=" + id +
                ", relevancesrelevanceid=" + relevancesrelevanceid +
                '}';
    }
}
