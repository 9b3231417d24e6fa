/*
 * Wraps one question Hit under the JSON key _hit. Because Gson binds the field, not the accessors,
 * the getHit and setHit names have no effect on the mapping.
 */
package com.ixdevel.doktorsitesi.service.searchquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchQuestionResult {

    @SerializedName("_hit")
    @Expose
    private Hit _hit;

    /**
     * 
     * @return
     *     The _hit
     */
    public Hit getHit() {
        return _hit;
    }

    /**
     * 
     * @param _hit
     *     The _hit
     */
    public void setHit(Hit _hit) {
        this._hit = _hit;
    }

    @Override
    public String toString() {
        return "SearchQuestionResult{" +
                "_hit=" + _hit +
                '}';
    }
}
