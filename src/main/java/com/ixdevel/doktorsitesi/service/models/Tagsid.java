/*
 * Holds one tag as an id plus name, slug and a further text field tagfull, all read by Gson from
 * keys named like the fields. Tag nests one of these and prints this class's output inside its
 * own.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Tagsid {

    @Expose
    private int id;
    @Expose
    private String tagname;
    @Expose
    private String tagslug;
    @Expose
    private String tagfull;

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
     * The tagname
     */
    public String getTagname() {
        return tagname;
    }

    /**
     *
     * @param tagname
     * The tagname
     */
    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    /**
     *
     * @return
     * The tagslug
     */
    public String getTagslug() {
        return tagslug;
    }

    /**
     *
     * @param tagslug
     * The tagslug
     */
    public void setTagslug(String tagslug) {
        this.tagslug = tagslug;
    }

    /**
     *
     * @return
     * The tagfull
     */
    public String getTagfull() {
        return tagfull;
    }

    /**
     *
     * @param tagfull
     * The tagfull
     */
    public void setTagfull(String tagfull) {
        this.tagfull = tagfull;
    }

    @Override
    public String toString() {
        // All three strings are quoted, so an empty tagname shows as tagname='' and a missing one
        // as tagname='null', which keeps the two cases apart in log output.
        return "Tagsid{" +
                "id=" + id +
                ", tagname='" + tagname + '\'' +
                ", tagslug='" + tagslug + '\'' +
                ", tagfull='" + tagfull + '\'' +
                '}';
    }
}
