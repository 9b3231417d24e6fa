/*
 * Holds a branch's id, name, slug and a nested Branchgroupid in public fields with direct getters
 * and setters, and toString prints the group through that object's own toString.
 */
package com.ixdevel.doktorsitesi.service.models;

public class Branchid {

    /**
     * A primitive int, so an unset id reads 0.
     */
    public int id;

    public String branchname;

    /**
     * Stored as given; nothing here derives the slug from branchname.
     */
    public String branchslug;

    public Branchgroupid branchgroupid;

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
        return "Branchid{" +
                "id=" + id +
                ", branchname='" + branchname + '\'' +
                ", branchslug='" + branchslug + '\'' +
                ", branchgroupid=" + branchgroupid +
                '}';
    }
}
