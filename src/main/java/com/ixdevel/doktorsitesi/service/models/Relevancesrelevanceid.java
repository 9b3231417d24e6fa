/*
 * Links a record id with one Relevanceid and one Relevancebranchid, so a single JSON object
 * carries both the relevance and the branch it applies to. Gson fills the two nested objects
 * recursively. toString prints them through their own toString methods, which gives one line that
 * nests down to the branch group.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Relevancesrelevanceid {

    @Expose
    private int id;
    @Expose
    private Relevanceid relevanceid;
    @Expose
    private Relevancebranchid relevancebranchid;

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
     * The relevanceid
     */
    public Relevanceid getRelevanceid() {
        return relevanceid;
    }

    /**
     *
     * @param relevanceid
     * The relevanceid
     */
    public void setRelevanceid(Relevanceid relevanceid) {
        this.relevanceid = relevanceid;
    }

    /**
     *
     * @return
     * The relevancebranchid
     */
    public Relevancebranchid getRelevancebranchid() {
        return relevancebranchid;
    }

    /**
     *
     * @param relevancebranchid
     * The relevancebranchid
     */
    public void setRelevancebranchid(Relevancebranchid relevancebranchid) {
        this.relevancebranchid = relevancebranchid;
    }

    @Override
    public String toString() {
        // Null nested objects print as null rather than throwing, since string concatenation turns
        // a null reference into the text null.
        return "Relevancesrelevanceid{" +
                "id=" + id +
                ", relevanceid=" + relevanceid +
                ", relevancebranchid=" + relevancebranchid +
                '}';
    }
}
