/*
 * Holds an id and a sales name in private @Expose fields with plain accessors; it has no toString,
 * so it prints in Object's default class-and-hash form.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Groupsalescode {

    @Expose
    private int id;

    @Expose
    private String salesname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSalesname() {
        return salesname;
    }

    public void setSalesname(String salesname) {
        this.salesname = salesname;
    }
}
