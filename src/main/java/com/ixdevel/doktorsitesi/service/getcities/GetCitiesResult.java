package com.ixdevel.doktorsitesi.service.getcities;

import com.google.gson.annotations.Expose;

/**
 * A city of /city: id is the plate code.
 */
public class GetCitiesResult {

    @Expose
    private int id;
    @Expose
    private String cityname;

    public int getId() {
        return id;
    }

    public String getCityname() {
        return cityname;
    }
}
