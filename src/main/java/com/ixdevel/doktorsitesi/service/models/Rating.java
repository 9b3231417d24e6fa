package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

/**
 * Gson model of an expert's rating; star is primitive, so a missing key reads as 0.
 */
public class Rating {

    @Expose
    private float star;

    public float getStar() {
        return star;
    }
}
