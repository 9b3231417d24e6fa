package com.ixdevel.doktorsitesi.service.experts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search hit of /experts; only _source is read (searchexpert.Hit has the same keys with another Source).
 */
public class Hit {

    @SerializedName("_source")
    @Expose
    private Source _source;

    public Source get_source() {
        return _source;
    }
}
