/*
 * Holds an id and a sales group name as private @Expose fields with plain accessors; toString
 * quotes the name, so a null name prints as 'null' inside quotes.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Orderssalescodegroupid {

    /**
     * A primitive int, so it reads 0 when unset.
     */
    @Expose
    private int id;

    @Expose
    private String salesgroupname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSalesgroupname() {
        return salesgroupname;
    }

    public void setSalesgroupname(String salesgroupname) {
        this.salesgroupname = salesgroupname;
    }

    @Override
    public String toString() {
        return "Orderssalescodegroupid{" +
                "id=" + id +
                ", salesgroupname='" + salesgroupname + '\'' +
                '}';
    }
}
