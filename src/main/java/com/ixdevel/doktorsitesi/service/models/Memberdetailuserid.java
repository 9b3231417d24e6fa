/*
 * Holds a small subset of user data (id, gender, status and web picture) as private @Expose fields
 * with direct accessors and no toString. The two ints read 0 when unset, and nothing validates the
 * gender or picture strings.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Memberdetailuserid {

    @Expose
    private int id;

    @Expose
    private String usergender;
    @Expose
    private int userstatus;
    @Expose
    private String userwebpicture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsergender() {
        return usergender;
    }

    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    public int getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }

    public String getUserwebpicture() {
        return userwebpicture;
    }

    public void setUserwebpicture(String userwebpicture) {
        this.userwebpicture = userwebpicture;
    }
}
