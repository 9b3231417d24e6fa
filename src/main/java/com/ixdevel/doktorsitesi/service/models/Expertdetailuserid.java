/*
 * Holds a user record as private fields, every one marked @Expose and reached only through getters
 * and setters that store and return values as given. It overlaps with Articleuserid, but it adds
 * premium, expertdetail, userpicture and userwebpicture and has no country, town or order fields.
 * Lists and nested objects pass by reference in both directions, so changes made through a
 * returned list alter this object. toString prints every field and delegates to nested objects, so
 * their detail depends on their own toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Expertdetailuserid {

    /**
     * A primitive int, like userstatus and premium, so each reads 0 when never set or when absent
     * from deserialized JSON.
     */
    @Expose
    private int id;

    @Expose
    private String username;
    @Expose
    private String usersurname;
    @Expose
    private String userbirthdate;
    @Expose
    private String usergender;
    @Expose
    private int userstatus;
    @Expose
    private String userslug;
    /**
     * An int, not a boolean, and this class gives its values no meaning.
     */
    @Expose
    private int premium;
    @Expose
    private Usercityid usercityid;
    @Expose
    private Usergroup usergroup;
    @Expose
    private String userregisterdate;
    @Expose
    private String userlastupdate;
    /**
     * Starts as an empty list, as do masterwork and settings, so a fresh object, or one
     * deserialized from JSON that omits the key, can be iterated without a null check.
     */
    @Expose
    private List<Actionuserrelevance> actionuserrelevances = new ArrayList<>();
    @Expose
    private List<Masterwork> masterwork = new ArrayList<>();
    /**
     * Typed Object, as is expertdetail, so Gson fills it with its generic structures (a
     * LinkedTreeMap for a JSON object, an ArrayList for an array, a Double for a number) rather
     * than a model class; readers must check the type before casting.
     */
    @Expose
    private Object visitordetail;
    @Expose
    private Object expertdetail;
    @Expose
    private List<Setting> settings = new ArrayList<>();
    @Expose
    private String userfullname;
    @Expose
    private String userpictureurl;
    @Expose
    private String userprofilelink;
    /**
     * userpicture, userwebpicture and userpictureurl are three separate strings; nothing here
     * derives one from another, so each must be set on its own.
     */
    @Expose
    private String userpicture;
    @Expose
    private String userwebpicture;
    @Expose
    private String userlastlogin;
    @Expose
    private Rating rating;

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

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

    public Usercityid getUsercityid() {
        return usercityid;
    }

    public void setUsercityid(Usercityid usercityid) {
        this.usercityid = usercityid;
    }

    public Usergroup getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(Usergroup usergroup) {
        this.usergroup = usergroup;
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
     * Returns the live list, not a copy.
     */
    public List<Actionuserrelevance> getActionuserrelevances() {
        return actionuserrelevances;
    }

    /**
     * Stores the caller's list itself; a null argument replaces the empty default and makes the
     * getter return null.
     */
    public void setActionuserrelevances(List<Actionuserrelevance> actionuserrelevances) {
        this.actionuserrelevances = actionuserrelevances;
    }

    public List<Masterwork> getMasterwork() {
        return masterwork;
    }

    public void setMasterwork(List<Masterwork> masterwork) {
        this.masterwork = masterwork;
    }

    public Object getVisitordetail() {
        return visitordetail;
    }

    public void setVisitordetail(Object visitordetail) {
        this.visitordetail = visitordetail;
    }

    public Object getExpertdetail() {
        return expertdetail;
    }

    public void setExpertdetail(Object expertdetail) {
        this.expertdetail = expertdetail;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    public String getUserfullname() {
        return userfullname;
    }

    public void setUserfullname(String userfullname) {
        this.userfullname = userfullname;
    }

    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

    public String getUserprofilelink() {
        return userprofilelink;
    }

    public void setUserprofilelink(String userprofilelink) {
        this.userprofilelink = userprofilelink;
    }

    public String getUserpicture() {
        return userpicture;
    }

    public void setUserpicture(String userpicture) {
        this.userpicture = userpicture;
    }

    public String getUserwebpicture() {
        return userwebpicture;
    }

    public void setUserwebpicture(String userwebpicture) {
        this.userwebpicture = userwebpicture;
    }

    public String getUserlastlogin() {
        return userlastlogin;
    }

    public void setUserlastlogin(String userlastlogin) {
        this.userlastlogin = userlastlogin;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        // Strings are quoted and objects are not, and premium comes last, wrapped in quotes like
        // the strings; userlastlogin is printed after userlastupdate rather than in declaration
        // order.
        return "Expertdetailuserid{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", usersurname='" + usersurname + '\'' +
                ", userbirthdate='" + userbirthdate + '\'' +
                ", usergender='" + usergender + '\'' +
                ", userstatus=" + userstatus +
                ", userslug='" + userslug + '\'' +
                ", usercityid=" + usercityid +
                ", usergroup=" + usergroup +
                ", userregisterdate='" + userregisterdate + '\'' +
                ", userlastupdate='" + userlastupdate + '\'' +
                ", userlastlogin='" + userlastlogin + '\'' +
                ", actionuserrelevances=" + actionuserrelevances +
                ", masterwork=" + masterwork +
                ", visitordetail=" + visitordetail +
                ", expertdetail=" + expertdetail +
                ", settings=" + settings +
                ", userfullname='" + userfullname + '\'' +
                ", userpictureurl='" + userpictureurl + '\'' +
                ", userprofilelink='" + userprofilelink + '\'' +
                ", userpicture='" + userpicture + '\'' +
                ", userwebpicture='" + userwebpicture + '\'' +
                ", rating=" + rating +
                ", premium='" + premium + '\'' +
                '}';
    }
}
