/*
 * Groups an id with three nested relevance objects, for branch, sub-branch and a further
 * relevanceid. All four fields are private, marked @Expose and reached through getters and
 * setters, and toString prints all four.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Articlerelevanceid {
   // relevance of the article

    @Expose
    private int id;
    /**
     * Each nested object stays null when absent from the JSON, so any of the three getters can
     * return null and callers must check before reading.
     */
    @Expose
    private Relevancebranchid relevancebranchid;
    @Expose
    private Relevancebranchsubid relevancebranchsubid;
    @Expose
    private Relevanceid relevanceid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Relevancebranchid getRelevancebranchid() {
        return relevancebranchid;
    }

    public void setRelevancebranchid(Relevancebranchid relevancebranchid) {
        this.relevancebranchid = relevancebranchid;
    }

    public Relevancebranchsubid getRelevancebranchsubid() {
        return relevancebranchsubid;
    }

    public void setRelevancebranchsubid(Relevancebranchsubid relevancebranchsubid) {
        this.relevancebranchsubid = relevancebranchsubid;
    }

    public Relevanceid getRelevanceid() {
        return relevanceid;
    }

    public void setRelevanceid(Relevanceid relevanceid) {
        this.relevanceid = relevanceid;
    }

    /**
     * Nested objects print through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "Articlerelevanceid{" +
                "id=" + id +
                ", relevancebranchid=" + relevancebranchid +
                ", relevancebranchsubid=" + relevancebranchsubid +
                ", relevanceid=" + relevanceid +
                '}';
    }
}
