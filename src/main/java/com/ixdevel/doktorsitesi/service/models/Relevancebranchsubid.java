/*
 * Holds a sub-branch's id, name and slug. Unlike its neighbours it has no @Expose on any field, so
 * a Gson set to exclude unannotated fields would leave id at 0 and both strings null. A default
 * Gson fills them from the keys id, branchsubname and branchsubslug.
 */
package com.ixdevel.doktorsitesi.service.models;

public class Relevancebranchsubid {

    private int id;
    private String branchsubname;
    private String branchsubslug;

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The branchsubname
     */
    public String getBranchsubname() {
        return branchsubname;
    }

    /**
     * @param branchsubname The branchsubname
     */
    public void setBranchsubname(String branchsubname) {
        this.branchsubname = branchsubname;
    }

    /**
     * @return The branchsubslug
     */
    public String getBranchsubslug() {
        return branchsubslug;
    }

    /**
     * @param branchsubslug The branchsubslug
     */
    public void setBranchsubslug(String branchsubslug) {
        this.branchsubslug = branchsubslug;
    }

    @Override
    public String toString() {
        return "Relevancebranchsubid{" +
                "id=" + id +
                ", branchsubname='" + branchsubname + '\'' +
                ", branchsubslug='" + branchsubslug + '\'' +
                '}';
    }
}
