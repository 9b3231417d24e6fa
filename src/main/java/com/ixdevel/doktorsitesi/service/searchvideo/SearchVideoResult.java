/*
 * Wraps a single Hit taken from the JSON key _hit; getHit returns null when that key is absent or
 * null, so callers must check before reaching its Source.
 */
package com.ixdevel.doktorsitesi.service.searchvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchVideoResult {


    @SerializedName("_hit")
    @Expose
    private Hit _hit;


    public Hit getHit() {
        return _hit;
    }

    public void setHit(Hit Hit) {
        this._hit = Hit;
    }

    @Override
    public String toString() {
        return "SearchVideoResult{" +
                "_hit=" + _hit +
                '}';
    }
}
