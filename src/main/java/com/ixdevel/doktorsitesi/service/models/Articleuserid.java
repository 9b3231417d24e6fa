/*
 * Holds one user record as plain public fields, each paired with a getter and setter that read or
 * replace it directly, with no checks and no copying. Nested values such as the location, group
 * and rating objects and the four lists are held by reference, so changing a list obtained from a
 * getter also changes this object. Because the fields are public, code may bypass the accessors
 * entirely, and both routes see the same state. toString concatenates every field and delegates to
 * each nested object's and list's own toString, so its output is only as detailed as theirs.
 */
package com.ixdevel.doktorsitesi.service.models;

import java.util.ArrayList;
import java.util.List;

public class Articleuserid {

    /**
     * A primitive int, so it reads 0 until set, and 0 looks the same as an id that was never
     * assigned.
     */
    public int id;

    public String username;
    public String usersurname;
    /**
     * This date and userregisterdate, userlastupdate and userlastlogin are kept as raw strings;
     * nothing here parses or validates them, so any format passed in is stored as is.
     */
    public String userbirthdate;
    public String usergender;
    /**
     * Also an int that defaults to 0; this class gives its values no meaning and never compares or
     * checks them.
     */
    public int userstatus;
    public String userslug;
    public Usercountryid usercountryid;
    public Usercityid usercityid;
    public Usertownid usertownid;
    public Usergroup usergroup;
    /**
     * Typed Object, so it holds whatever a caller or deserializer stored; readers must check the
     * runtime type before casting, and toString prints it through that type's own toString.
     */
    public Object userorderid;
    public String userregisterdate;
    public String userlastupdate;
    /**
     * Starts as an empty list, as do masterwork and settings, so code reading a freshly
     * constructed object can iterate these without a null check until a setter stores null.
     */
    public List<Actionuserrelevance> actionuserrelevances = new ArrayList<>();
    public String userlastlogin;
    public List<Masterwork> masterwork = new ArrayList<>();
    /**
     * Unlike the other three lists this starts as null, so getVisitordetail returns null on a
     * fresh object and callers must test for that before iterating.
     */
    public List<Visitordetail> visitordetail = null;
    public List<Setting> settings = new ArrayList<>();
    public String userpictureurl;
    public String userfullname;
    public String userprofilelink;
    public Rating rating;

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

    public String getUserbirthdate() {
        return userbirthdate;
    }

    public void setUserbirthdate(String userbirthdate) {
        this.userbirthdate = userbirthdate;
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

    public String getUserslug() {
        return userslug;
    }

    public void setUserslug(String userslug) {
        this.userslug = userslug;
    }

    public Usercountryid getUsercountryid() {
        return usercountryid;
    }

    public void setUsercountryid(Usercountryid usercountryid) {
        this.usercountryid = usercountryid;
    }

    public Usercityid getUsercityid() {
        return usercityid;
    }

    public void setUsercityid(Usercityid usercityid) {
        this.usercityid = usercityid;
    }

    public Usertownid getUsertownid() {
        return usertownid;
    }

    public void setUsertownid(Usertownid usertownid) {
        this.usertownid = usertownid;
    }

    public Usergroup getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(Usergroup usergroup) {
        this.usergroup = usergroup;
    }

    public Object getUserorderid() {
        return userorderid;
    }

    public void setUserorderid(Object userorderid) {
        this.userorderid = userorderid;
    }

    public String getUserregisterdate() {
        return userregisterdate;
    }

    public void setUserregisterdate(String userregisterdate) {
        this.userregisterdate = userregisterdate;
    }

    public String getUserlastupdate() {
        return userlastupdate;
    }

    public void setUserlastupdate(String userlastupdate) {
        this.userlastupdate = userlastupdate;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it alters this object's
     * state.
     */
    public List<Actionuserrelevance> getActionuserrelevances() {
        return actionuserrelevances;
    }

    /**
     * Stores the caller's list by reference, so the caller's later changes to it show up here;
     * passing null makes the getter return null.
     */
    public void setActionuserrelevances(List<Actionuserrelevance> actionuserrelevances) {
        this.actionuserrelevances = actionuserrelevances;
    }

    public String getUserlastlogin() {
        return userlastlogin;
    }

    public void setUserlastlogin(String userlastlogin) {
        this.userlastlogin = userlastlogin;
    }

    public List<Masterwork> getMasterwork() {
        return masterwork;
    }

    public void setMasterwork(List<Masterwork> masterwork) {
        this.masterwork = masterwork;
    }

    public List<Visitordetail> getVisitordetail() {
        return visitordetail;
    }

    public void setVisitordetail(List<Visitordetail> visitordetail) {
        this.visitordetail = visitordetail;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

    public String getUserfullname() {
        return userfullname;
    }

    public void setUserfullname(String userfullname) {
        this.userfullname = userfullname;
    }

    public String getUserprofilelink() {
        return userprofilelink;
    }

    public void setUserprofilelink(String userprofilelink) {
        this.userprofilelink = userprofilelink;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null string
        // prints as 'null' while a null object prints as bare null; an ArrayList prints in the
        // bracketed, comma-separated form of its own toString.
        return "Articleuserid{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", usersurname='" + usersurname + '\'' +
                ", userbirthdate='" + userbirthdate + '\'' +
                ", usergender='" + usergender + '\'' +
                ", userstatus=" + userstatus +
                ", userslug='" + userslug + '\'' +
                ", usercountryid=" + usercountryid +
                ", usercityid=" + usercityid +
                ", usertownid=" + usertownid +
                ", usergroup=" + usergroup +
                ", userorderid=" + userorderid +
                ", userregisterdate='" + userregisterdate + '\'' +
                ", userlastupdate='" + userlastupdate + '\'' +
                ", actionuserrelevances=" + actionuserrelevances +
                ", userlastlogin='" + userlastlogin + '\'' +
                ", masterwork=" + masterwork +
                ", visitordetail=" + visitordetail +
                ", settings=" + settings +
                ", userpictureurl='" + userpictureurl + '\'' +
                ", userfullname='" + userfullname + '\'' +
                ", userprofilelink='" + userprofilelink + '\'' +
                ", rating=" + rating +
                '}';
    }
}
