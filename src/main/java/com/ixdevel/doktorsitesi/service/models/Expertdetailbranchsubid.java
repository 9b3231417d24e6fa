/*
 * Holds a sub-branch id, name and slug as private @Expose fields, plus a reference to a parent
 * Branchid.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Expertdetailbranchsubid {

    @Expose
    private int id;
    @Expose
    private String branchsubname;
    @Expose
    private String branchsubslug;

    public Branchid branchid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBranchsubname() {
        return branchsubname;
    }

    public void setBranchsubname(String branchsubname) {
        this.branchsubname = branchsubname;
    }

    public String getBranchsubslug() {
        return branchsubslug;
    }

    public void setBranchsubslug(String branchsubslug) {
        this.branchsubslug = branchsubslug;
    }

    @Override
    public String toString() {
        return "Expertdetailbranchsubid{" +
                "id=" + id +
                ", branchsubname='" + branchsubname + '\'' +
                ", branchsubslug='" + branchsubslug + '\'' +
                ", branchid=" + branchid +
                '}';
    }
}
