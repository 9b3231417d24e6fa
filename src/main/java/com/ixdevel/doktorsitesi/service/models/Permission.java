/*
 * Holds one group permission as name, value and param strings plus a nested Groupsalescode, with
 * plain accessors and no toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Permission {

    private int id;
    @Expose
    private String grouppermissionname;
    @Expose
    private String grouppermissionvalue;
    @Expose
    private String grouppermissionparam;

    /**
     * Held by reference and null until set.
     */
    @Expose
    private Groupsalescode groupsalescode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrouppermissionname() {
        return grouppermissionname;
    }

    public void setGrouppermissionname(String grouppermissionname) {
        this.grouppermissionname = grouppermissionname;
    }

    public String getGrouppermissionvalue() {
        return grouppermissionvalue;
    }

    public void setGrouppermissionvalue(String grouppermissionvalue) {
        this.grouppermissionvalue = grouppermissionvalue;
    }

    public String getGrouppermissionparam() {
        return grouppermissionparam;
    }

    public void setGrouppermissionparam(String grouppermissionparam) {
        this.grouppermissionparam = grouppermissionparam;
    }

    public Groupsalescode getGroupsalescode() {
        return groupsalescode;
    }

    public void setGroupsalescode(Groupsalescode groupsalescode) {
        this.groupsalescode = groupsalescode;
    }
}
