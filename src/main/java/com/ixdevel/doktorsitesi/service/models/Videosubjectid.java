/*
 * Holds a subject's numeric id and title plus a nested relevance object, each marked @Expose for
 * Gson.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Videosubjectid {
    @Expose
    private int id;

    @Expose
    private String subjecttitle;

    /**
     * Its type has no fields, so this only records whether the JSON held an object here (non-null)
     * or not (null).
     */
    @Expose
    private Videorelevanceid videorelevanceid;

    public Videosubjectid() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjecttitle() {
        return subjecttitle;
    }

    public void setSubjecttitle(String subjecttitle) {
        this.subjecttitle = subjecttitle;
    }

    public Videorelevanceid getVideorelevanceid() {
        return videorelevanceid;
    }

    public void setVideorelevanceid(Videorelevanceid videorelevanceid) {
        this.videorelevanceid = videorelevanceid;
    }

    /**
     * The nested relevance prints through Object's default toString, since its type overrides
     * none.
     */
    @Override
    public String toString() {
        return "Videosubjectid{" +
                "id=" + id +
                ", subjecttitle='" + subjecttitle + '\'' +
                ", videorelevanceid=" + videorelevanceid +
                '}';
    }
}
