/*
 * Holds one follower's user record as read from JSON: an id, name parts, last-update text, a
 * picture address and two nested detail lists. It is reached through GetExpertFollowersResult.
 * Every field carries @Expose, so it is still read and written when Gson is set to skip unmarked
 * fields.
 */
package com.ixdevel.doktorsitesi.service.expertfollowers;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetail;
import com.ixdevel.doktorsitesi.service.models.Visitordetail;

import java.util.ArrayList;
import java.util.List;

public class Followuserid {
    @Expose
    private int id;
    @Expose
    private String username;
    @Expose
    private String usersurname;
    @Expose
    private String userlastupdate;
    @Expose
    private List<Visitordetail> visitordetail = new ArrayList<>();
    @Expose
    private List<Expertdetail> expertdetail = null;
    @Expose
    private String userpictureurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsersurname() {
        return usersurname;
    }

    public void setUsersurname(String usersurname) {
        this.usersurname = usersurname;
    }

    public String getUserlastupdate() {
        return userlastupdate;
    }

    public void setUserlastupdate(String userlastupdate) {
        this.userlastupdate = userlastupdate;
    }

    public List<Visitordetail> getVisitordetail() {
        return visitordetail;
    }

    public void setVisitordetail(List<Visitordetail> visitordetail) {
        this.visitordetail = visitordetail;
    }

    public List<Expertdetail> getExpertdetail() {
        return expertdetail;
    }

    public void setExpertdetail(List<Expertdetail> expertdetail) {
        this.expertdetail = expertdetail;
    }

    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }
}
