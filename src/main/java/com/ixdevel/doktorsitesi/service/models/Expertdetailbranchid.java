/*
 * Carries the same four fields as Branchid (id, name, slug and group), but as private @Expose
 * fields reachable only through accessors. All four are exposed, so a Gson instance set to require
 * @Expose maps every one of them.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Expertdetailbranchid {

    /**
     * A primitive int, so a missing id reads 0.
     */
    @Expose
    private int id;

    @Expose
    private String branchname;

    @Expose
    private String branchslug;

    /**
     * Held by reference, so changes made through the returned Branchgroupid affect this object.
     */
    @Expose
    private Branchgroupid branchgroupid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getBranchslug() {
        return branchslug;
    }

    public void setBranchslug(String branchslug) {
        this.branchslug = branchslug;
    }

    public Branchgroupid getBranchgroupid() {
        return branchgroupid;
    }

    public void setBranchgroupid(Branchgroupid branchgroupid) {
        this.branchgroupid = branchgroupid;
    }

    @Override
    public String toString() {
        return "Expertdetailbranchid{" +
                "id=" + id +
                ", branchname='" + branchname + '\'' +
                ", branchslug='" + branchslug + '\'' +
                ", branchgroupid=" + branchgroupid +
                '}';
    }
}
