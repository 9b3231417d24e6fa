/*
 * Wraps a single Tagsid under the JSON key tagsid and prints it through Tagsid's own toString, or
 * as tagsid=null when the key is missing.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Tag {

    @Expose
    private Tagsid tagsid;

    /**
     *
     * @return
     * The tagsid
     */
    public Tagsid getTagsid() {
        return tagsid;
    }

    /**
     *
     * @param tagsid
     * The tagsid
     */
    public void setTagsid(Tagsid tagsid) {
        this.tagsid = tagsid;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "tagsid=" + tagsid +
                '}';
    }
}
