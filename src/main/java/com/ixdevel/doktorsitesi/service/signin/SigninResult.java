/*
 * Holds the user record returned by sign-in, which Gson fills using JSON keys that must equal the
 * field names, since no field has @SerializedName. Scalars arrive as raw strings and ints,
 * location, group and order data as nested model objects, and related records as lists. No method
 * checks or converts anything: each setter stores what it gets, each getter returns what is
 * stored, and toString prints every field.
 */
package com.ixdevel.doktorsitesi.service.signin;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Actionuserrelevance;
import com.ixdevel.doktorsitesi.service.models.Masterwork;
import com.ixdevel.doktorsitesi.service.models.Setting;
import com.ixdevel.doktorsitesi.service.models.Usercityid;
import com.ixdevel.doktorsitesi.service.models.Usercountryid;
import com.ixdevel.doktorsitesi.service.models.Usergroup;
import com.ixdevel.doktorsitesi.service.models.Userorderid;
import com.ixdevel.doktorsitesi.service.models.Usertownid;
import com.ixdevel.doktorsitesi.service.models.Visitordetail;

import java.util.ArrayList;
import java.util.List;

public class SigninResult {

    /**
     * The int fields id and userstatus read as 0 when their key is absent, so 0 cannot be told
     * apart from a missing value.
     */
    @Expose
    private int id;
    @Expose
    private String username;
    @Expose
    private String usersurname;
    /**
     * Birth date and gender are kept as the server's raw strings; nothing here parses or validates
     * them.
     */
    @Expose
    private String userbirthdate;
    @Expose
    private String usergender;
    @Expose
    private int userstatus;
    @Expose
    private String userslug;
    /**
     * Location is split into three nested objects, each null when its key is absent or null, so
     * callers should check every level before reading through them.
     */
    @Expose
    private Usercountryid usercountryid;
    @Expose
    private Usercityid usercityid;
    @Expose
    private Usertownid usertownid;
    @Expose
    private Usergroup usergroup;
    /**
     * Registration and last-update times stay as the server's strings, so ordering or comparing
     * them needs parsing elsewhere.
     */
    @Expose
    private String userregisterdate;
    @Expose
    private String userlastupdate;
    /**
     * Each list field is created empty here, so a fresh SigninResult never returns null from its
     * list getters unless a setter or an explicit JSON null puts null in.
     */
    @Expose
    private List<Actionuserrelevance> actionuserrelevances = new ArrayList<Actionuserrelevance>();
    @Expose
    private List<Masterwork> masterwork = new ArrayList<Masterwork>();
    @Expose
    private List<Visitordetail> visitordetail = new ArrayList<Visitordetail>();
    /**
     * The element type is Object, so Gson builds each element from its JSON shape, for example
     * maps for objects and Double for numbers, and callers must check types before casting.
     */
    @Expose
    private List<Object> expertdetail = new ArrayList<Object>();
    @Expose
    private List<Setting> settings = new ArrayList<Setting>();
    @Expose
    private String userpictureurl;
    private Userorderid userorderid;

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The usersurname
     */
    public String getUsersurname() {
        return usersurname;
    }

    /**
     * 
     * @param usersurname
     *     The usersurname
     */
    public void setUsersurname(String usersurname) {
        this.usersurname = usersurname;
    }

    /**
     * 
     * @return
     *     The userbirthdate
     */
    public String getUserbirthdate() {
        return userbirthdate;
    }

    /**
     * 
     * @param userbirthdate
     *     The userbirthdate
     */
    public void setUserbirthdate(String userbirthdate) {
        this.userbirthdate = userbirthdate;
    }

    /**
     * 
     * @return
     *     The usergender
     */
    public String getUsergender() {
        return usergender;
    }

    /**
     * 
     * @param usergender
     *     The usergender
     */
    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    /**
     * 
     * @return
     *     The userstatus
     */
    public int getUserstatus() {
        // Raw status code; this class gives no meaning to its values.
        return userstatus;
    }

    /**
     * 
     * @param userstatus
     *     The userstatus
     */
    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }

    /**
     * 
     * @return
     *     The userslug
     */
    public String getUserslug() {
        return userslug;
    }

    /**
     * 
     * @param userslug
     *     The userslug
     */
    public void setUserslug(String userslug) {
        this.userslug = userslug;
    }

    /**
     * 
     * @return
     *     The usercountryid
     */
    public Usercountryid getUsercountryid() {
        // Nested country object; getUsercityid and getUsertownid behave the same way, and each can
        // be null independently.
        return usercountryid;
    }

    /**
     * 
     * @param usercountryid
     *     The usercountryid
     */
    public void setUsercountryid(Usercountryid usercountryid) {
        this.usercountryid = usercountryid;
    }

    /**
     * 
     * @return
     *     The usercityid
     */
    public Usercityid getUsercityid() {
        return usercityid;
    }

    /**
     * 
     * @param usercityid
     *     The usercityid
     */
    public void setUsercityid(Usercityid usercityid) {
        this.usercityid = usercityid;
    }

    /**
     * 
     * @return
     *     The usertownid
     */
    public Usertownid getUsertownid() {
        return usertownid;
    }

    /**
     * 
     * @param usertownid
     *     The usertownid
     */
    public void setUsertownid(Usertownid usertownid) {
        this.usertownid = usertownid;
    }

    /**
     * 
     * @return
     *     The usergroup
     */
    public Usergroup getUsergroup() {
        // Returns the nested group object, which is null when the JSON had no usergroup.
        return usergroup;
    }

    /**
     * 
     * @param usergroup
     *     The usergroup
     */
    public void setUsergroup(Usergroup usergroup) {
        this.usergroup = usergroup;
    }

    /**
     * 
     * @return
     *     The userregisterdate
     */
    public String getUserregisterdate() {
        return userregisterdate;
    }

    /**
     * 
     * @param userregisterdate
     *     The userregisterdate
     */
    public void setUserregisterdate(String userregisterdate) {
        this.userregisterdate = userregisterdate;
    }

    /**
     * 
     * @return
     *     The userlastupdate
     */
    public String getUserlastupdate() {
        return userlastupdate;
    }

    /**
     * 
     * @param userlastupdate
     *     The userlastupdate
     */
    public void setUserlastupdate(String userlastupdate) {
        this.userlastupdate = userlastupdate;
    }

    /**
     * 
     * @return
     *     The actionuserrelevances
     */
    public List<Actionuserrelevance> getActionuserrelevances() {
        // Returns the list held by this object, not a copy.
        return actionuserrelevances;
    }

    /**
     * 
     * @param actionuserrelevances
     *     The actionuserrelevances
     */
    public void setActionuserrelevances(List<Actionuserrelevance> actionuserrelevances) {
        // Keeps the passed reference, so later changes to the caller's list show up here, and null
        // is accepted.
        this.actionuserrelevances = actionuserrelevances;
    }

    /**
     * 
     * @return
     *     The masterwork
     */
    public List<Masterwork> getMasterwork() {
        // Same live-list behavior as the other list getters.
        return masterwork;
    }

    /**
     * 
     * @param masterwork
     *     The masterwork
     */
    public void setMasterwork(List<Masterwork> masterwork) {
        this.masterwork = masterwork;
    }

    /**
     * 
     * @return
     *     The visitordetail
     */
    public List<Visitordetail> getVisitordetail() {
        return visitordetail;
    }

    /**
     * 
     * @param visitordetail
     *     The visitordetail
     */
    public void setVisitordetail(List<Visitordetail> visitordetail) {
        this.visitordetail = visitordetail;
    }

    /**
     * 
     * @return
     *     The expertdetail
     */
    public List<Object> getExpertdetail() {
        return expertdetail;
    }

    /**
     * 
     * @param expertdetail
     *     The expertdetail
     */
    public void setExpertdetail(List<Object> expertdetail) {
        // Stores the list as given; its elements stay untyped Objects.
        this.expertdetail = expertdetail;
    }

    /**
     * 
     * @return
     *     The settings
     */
    public List<Setting> getSettings() {
        return settings;
    }

    /**
     * 
     * @param settings
     *     The settings
     */
    public void setSettings(List<Setting> settings) {
        // Replaces the initial empty list; passing null makes getSettings return null.
        this.settings = settings;
    }

    /**
     * 
     * @return
     *     The userpictureurl
     */
    public String getUserpictureurl() {
        // Returns the URL string as received, or null when the key is absent.
        return userpictureurl;
    }

    /**
     * 
     * @param userpictureurl
     *     The userpictureurl
     */
    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

    /**
     * 
     * @return
     *     The userorderid
     */
    public Userorderid getUserorderid() {
        // Null unless it is set by setUserorderid or, when unannotated fields are parsed, by the
        // JSON key userorderid.
        return userorderid;
    }

    /**
     * 
     * @param userorderid
     *     The userorderid
     */
    public void setUserorderid(Userorderid userorderid) {
        this.userorderid = userorderid;
    }

    @Override
    public String toString() {
        // Strings are quoted except userpictureurl, which is printed bare; the lists print through
        // List.toString and so through each element's toString.
        return "SigninResult{" +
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
                ", userregisterdate='" + userregisterdate + '\'' +
                ", userlastupdate='" + userlastupdate + '\'' +
                ", actionuserrelevances=" + actionuserrelevances +
                ", masterwork=" + masterwork +
                ", visitordetail=" + visitordetail +
                ", expertdetail=" + expertdetail +
                ", settings=" + settings +
                ", userpictureurl=" + userpictureurl +
                ", userorderid=" + userorderid +
                '}';
    }
}
