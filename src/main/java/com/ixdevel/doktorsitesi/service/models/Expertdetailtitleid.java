package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

/**
 * Gson model of an expert's title ({"id","titlename"}); only the title name is read.
 */
public class Expertdetailtitleid {

    @Expose
    private String titlename;

    public String getTitlename() {
        return titlename;
    }
}
