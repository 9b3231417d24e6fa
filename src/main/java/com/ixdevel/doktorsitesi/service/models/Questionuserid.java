package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Questionuserid {
    @Expose
    private int id;
    @Expose
    private String username;
    @Expose
    private String usersurname;
    /**
     * Dates are stored as the raw strings the server sends. Nothing here parses or validates them.
     */
    @Expose
    private String userbirthdate;
    @Expose
    private String usergender;
    /**
     * Primitive, so a missing key or a JSON null leaves 0. That cannot be told apart from an
     * explicit 0.
     */
    @Expose
    private int userstatus;
    @Expose
    private String userslug;
    @Expose
    private Usercountryid usercountryid;
    @Expose
    private Usercityid usercityid;
    @Expose
    private Usertownid usertownid;
    @Expose
    private Userorderid userorderid;
    @Expose
    private String userregisterdate;
    @Expose
    private String userlastupdate;
    @Expose
    private String userlastlogin;
    /**
     * The initializer gives an empty list when the key is absent, because the implicit no-arg
     * constructor runs. An explicit JSON null still overwrites it with null.
     */
    @Expose
    private List<Visitordetail> visitordetail = new ArrayList<>();
    /**
     * Declared Object even though it starts as an empty list. After parsing it may hold a list, a
     * map or null, depending on the JSON. Check the type before casting.
     */
    @Expose
    private Object expertdetail = new ArrayList<>();
    @Expose
    private List<Setting> settings = new ArrayList<>();

    private String userpictureurl;

    /**
     * Returns null until the setter has been called, unless Gson fills the field.
     */
    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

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
     * The username
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @param username
     * The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     *
     * @return
     * The usersurname
     */
    public String getUsersurname() {
        return usersurname;
    }

    /**
     *
     * @param usersurname
     * The usersurname
     */
    public void setUsersurname(String usersurname) {
        this.usersurname = usersurname;
    }

    /**
     *
     * @return
     * The userbirthdate
     */
    public String getUserbirthdate() {
        return userbirthdate;
    }

    /**
     *
     * @param userbirthdate
     * The userbirthdate
     */
    public void setUserbirthdate(String userbirthdate) {
        this.userbirthdate = userbirthdate;
    }

    /**
     *
     * @return
     * The usergender
     */
    public String getUsergender() {
        return usergender;
    }

    /**
     *
     * @param usergender
     * The usergender
     */
    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    /**
     *
     * @return
     * The userstatus
     */
    public int getUserstatus() {
        return userstatus;
    }

    /**
     *
     * @param userstatus
     * The userstatus
     */
    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }

    /**
     *
     * @return
     * The userslug
     */
    public String getUserslug() {
        return userslug;
    }

    /**
     *
     * @param userslug
     * The userslug
     */
    public void setUserslug(String userslug) {
        this.userslug = userslug;
    }

    /**
     *
     * @return
     * The usercountryid
     */
    public Usercountryid getUsercountryid() {
        return usercountryid;
    }

    /**
     *
     * @param usercountryid
     * The usercountryid
     */
    public void setUsercountryid(Usercountryid usercountryid) {
        this.usercountryid = usercountryid;
    }

    /**
     *
     * @return
     * The usercityid
     */
    public Usercityid getUsercityid() {
        return usercityid;
    }

    /**
     *
     * @param usercityid
     * The usercityid
     */
    public void setUsercityid(Usercityid usercityid) {
        this.usercityid = usercityid;
    }

    /**
     *
     * @return
     * The usertownid
     */
    public Usertownid getUsertownid() {
        return usertownid;
    }

    /**
     *
     * @param usertownid
     * The usertownid
     */
    public void setUsertownid(Usertownid usertownid) {
        this.usertownid = usertownid;
    }

    /**
     *
     * @return
     * The userorderid
     */
    public Userorderid getUserorderid() {
        return userorderid;
    }

    /**
     *
     * @param userorderid
     * The userorderid
     */
    public void setUserorderid(Userorderid userorderid) {
        this.userorderid = userorderid;
    }

    /**
     *
     * @return
     * The userregisterdate
     */
    public String getUserregisterdate() {
        return userregisterdate;
    }

    /**
     *
     * @param userregisterdate
     * The userregisterdate
     */
    public void setUserregisterdate(String userregisterdate) {
        this.userregisterdate = userregisterdate;
    }

    /**
     *
     * @return
     * The userlastupdate
     */
    public String getUserlastupdate() {
        return userlastupdate;
    }

    /**
     *
     * @param userlastupdate
     * The userlastupdate
     */
    public void setUserlastupdate(String userlastupdate) {
        this.userlastupdate = userlastupdate;
    }

    /**
     *
     * @return
     * The userlastlogin
     */
    public String getUserlastlogin() {
        return userlastlogin;
    }

    /**
     *
     * @param userlastlogin
     * The userlastlogin
     */
    public void setUserlastlogin(String userlastlogin) {
        this.userlastlogin = userlastlogin;
    }

    /**
     *
     * @return
     * The visitordetail
     */
    public List<Visitordetail> getVisitordetail() {
        // Returns the held list itself, so changes made by the caller change this object.
        return visitordetail;
    }

    /**
     *
     * @param visitordetail
     * The visitordetail
     */
    public void setVisitordetail(List<Visitordetail> visitordetail) {
        // Stores the reference as given. Null is accepted and replaces the empty default.
        this.visitordetail = visitordetail;
    }

    /**
     *
     * @return
     * The expertdetail
     */
    public Object getExpertdetail() {
        return expertdetail;
    }

    /**
     *
     * @param expertdetail
     * The expertdetail
     */
    public void setExpertdetail(Object expertdetail) {
        this.expertdetail = expertdetail;
    }

    /**
     *
     * @return
     * The settings
     */
    public List<Setting> getSettings() {
        return settings;
    }

    /**
     *
     * @param settings
     * The settings
     */
    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

}
