/*
 * Describes a branch by id, name and slug together with the Branchgroupid it belongs to, mapped by
 * Gson from keys equal to the field names. Relevancesrelevanceid nests one of these, and its
 * toString prints this class's toString in turn.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Relevancebranchid {

    @Expose
    private int id;
    @Expose
    private String branchname;
    @Expose
    private String branchslug;
    /**
     * Nested object filled recursively by Gson; an absent key or a JSON null leaves it null, and
     * toString then prints branchgroupid=null rather than failing.
     */
    @Expose
    private Branchgroupid branchgroupid;

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The branchname
     */
    public String getBranchname() {
        return branchname;
    }

    /**
     *
     * @param branchname
     * The branchname
     */
    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    /**
     *
     * @return
     * The branchslug
     */
    public String getBranchslug() {
        return branchslug;
    }

    /**
     *
     * @param branchslug
     * The branchslug
     */
    public void setBranchslug(String branchslug) {
        this.branchslug = branchslug;
    }

    /**
     *
     * @return
     * The branchgroupid
     */
    public Branchgroupid getBranchgroupid() {
        return branchgroupid;
    }

    /**
     *
     * @param branchgroupid
     * The branchgroupid
     */
    public void setBranchgroupid(Branchgroupid branchgroupid) {
        this.branchgroupid = branchgroupid;
    }

    @Override
    public String toString() {
        // Strings are quoted and the group is printed through its own toString, so the output
        // nests one level deeper here.
        return "Relevancebranchid{" +
                "id=" + id +
                ", branchname='" + branchname + '\'' +
                ", branchslug='" + branchslug + '\'' +
                ", branchgroupid=" + branchgroupid +
                '}';
    }
}
