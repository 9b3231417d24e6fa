/*
 * Wraps a single article Hit in the field _hit; there is no @SerializedName, so with Gson's
 * default naming the JSON key is the field name itself.
 */
package com.ixdevel.doktorsitesi.service.searcharticle;

import com.google.gson.annotations.Expose;

public class SearchArticleResult {

    @Expose
    private Hit _hit;

    /**
     * 
     * @return
     *     The _hit
     */
    public Hit get_hit() {
        return _hit;
    }

    /**
     * 
     * @param Hit
     *     The _hit
     */
    public void set_hit(Hit Hit) {
        this._hit = Hit;
    }

    @Override
    public String toString() {
        return "SearchArticleResult{" +
                "_hit=" + _hit +
                '}';
    }
}
