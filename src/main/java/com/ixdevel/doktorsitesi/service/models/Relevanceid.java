/*
 * Holds a relevance entry as an id, a name and a slug, read by Gson from keys named like the
 * fields.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Relevanceid {

    /**
     * A missing id key leaves the int at 0, because Gson leaves absent fields untouched; a JSON
     * null is also skipped for a primitive, so the 0 stays.
     */
    @Expose
    private int id;
    @Expose
    private String relevancename;
    @Expose
    private String relevanceslug;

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
     * The relevancename
     */
    public String getRelevancename() {
        return relevancename;
    }

    /**
     *
     * @param relevancename
     * The relevancename
     */
    public void setRelevancename(String relevancename) {
        this.relevancename = relevancename;
    }

    /**
     *
     * @return
     * The relevanceslug
     */
    public String getRelevanceslug() {
        return relevanceslug;
    }

    /**
     *
     * @param relevanceslug
     * The relevanceslug
     */
    public void setRelevanceslug(String relevanceslug) {
        this.relevanceslug = relevanceslug;
    }

    @Override
    public String toString() {
        // Relevancesrelevanceid prints this output inside its own, so changing the format here
        // changes that output as well.
        return "Relevanceid{" +
                "id=" + id +
                ", relevancename='" + relevancename + '\'' +
                ", relevanceslug='" + relevanceslug + '\'' +
                '}';
    }
}
