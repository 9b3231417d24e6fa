/*
 * Has the same shape as Groupsalescode, an id and a sales name in private @Expose fields, but adds
 * a toString that prints both and quotes the name.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Orderssalescodeid {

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

    @Override
    public String toString() {
        return "Orderssalescodeid{" +
                "id=" + id +
                ", salesname='" + salesname + '\'' +
                '}';
    }
}
