/*
 * Holds one user record: identity, status, location and group objects, raw date strings, and
 * several nested lists. Every field carries @Expose, so a Gson built to require that annotation
 * still maps all of them. Dates and gender stay as the strings received; nothing here parses or
 * validates them. Callers read values through the getters, and the setters replace whole values,
 * including whole lists.
 */
package com.ixdevel.doktorsitesi.service.visitordetail;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Usercityid;
import com.ixdevel.doktorsitesi.service.models.Usercountryid;
import com.ixdevel.doktorsitesi.service.models.Usergroup;
import com.ixdevel.doktorsitesi.service.models.Usertownid;
import com.ixdevel.doktorsitesi.service.models.Visitordetail;

import java.util.ArrayList;
import java.util.List;

public class VisitorDetailResult
{

    @Expose
    private int id;
    @Expose
    private String username;
    @Expose
    private String usersurname;
    /**
     * This is the raw string from the JSON. No date format is enforced, so callers must parse it
     * themselves.
     */
    @Expose
    private String userbirthdate;
    @Expose
    private String usergender;
    /**
     * When the key is missing the status defaults to 0, which cannot be told apart from a real
     * status of 0.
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
    private Usergroup usergroup;
    @Expose
    private String userregisterdate;
    @Expose
    private String userlastupdate;
    /**
     * The lists start empty, so a new object, or one Gson builds through the implicit no-arg
     * constructor from JSON that lacks the key, gives an empty list instead of null. An explicit
     * JSON null, or a setter called with null, still leaves null. With element type Object, Gson
     * fills the list with its generic forms: maps for objects, lists, strings, doubles for numbers
     * and booleans.
     */
    @Expose
    private List<Object> actionuserrelevances = new ArrayList<Object>();
    @Expose
    private String userlastlogin;
    /**
     * Unlike the Object lists around it, this list is typed, so Gson builds Visitordetail
     * instances for its elements.
     */
    @Expose
    private List<Visitordetail> visitordetail = new ArrayList<Visitordetail>();
    @Expose
    private List<Object> expertdetail = new ArrayList<Object>();
    @Expose
    private List<Object> settings = new ArrayList<Object>();

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getUsersurname()
    {
        return usersurname;
    }

    public void setUsersurname(String usersurname)
    {
        this.usersurname = usersurname;
    }

    public String getUserbirthdate()
    {
        return userbirthdate;
    }

    public void setUserbirthdate(String userbirthdate)
    {
        this.userbirthdate = userbirthdate;
    }

    public String getUsergender()
    {
        return usergender;
    }

    public void setUsergender(String usergender)
    {
        this.usergender = usergender;
    }

    public int getUserstatus()
    {
        return userstatus;
    }

    public void setUserstatus(int userstatus)
    {
        this.userstatus = userstatus;
    }

    public String getUserslug()
    {
        return userslug;
    }

    public void setUserslug(String userslug)
    {
        this.userslug = userslug;
    }

    public Usercountryid getUsercountryid()
    {
        return usercountryid;
    }

    public void setUsercountryid(Usercountryid usercountryid)
    {
        this.usercountryid = usercountryid;
    }

    public Usercityid getUsercityid()
    {
        return usercityid;
    }

    public void setUsercityid(Usercityid usercityid)
    {
        this.usercityid = usercityid;
    }

    public Usertownid getUsertownid()
    {
        return usertownid;
    }

    public void setUsertownid(Usertownid usertownid)
    {
        this.usertownid = usertownid;
    }

    public Usergroup getUsergroup()
    {
        return usergroup;
    }

    public void setUsergroup(Usergroup usergroup)
    {
        this.usergroup = usergroup;
    }

    public String getUserregisterdate()
    {
        return userregisterdate;
    }

    public void setUserregisterdate(String userregisterdate)
    {
        this.userregisterdate = userregisterdate;
    }

    public String getUserlastupdate()
    {
        return userlastupdate;
    }

    public void setUserlastupdate(String userlastupdate)
    {
        this.userlastupdate = userlastupdate;
    }

    public List<Object> getActionuserrelevances()
    {
        return actionuserrelevances;
    }

    /**
     * The passed list reference is stored as is, so later changes to that list show through this
     * object. Passing null removes the empty-list default.
     */
    public void setActionuserrelevances(List<Object> actionuserrelevances)
    {
        this.actionuserrelevances = actionuserrelevances;
    }

    public String getUserlastlogin()
    {
        return userlastlogin;
    }

    public void setUserlastlogin(String userlastlogin)
    {
        this.userlastlogin = userlastlogin;
    }

    public List<Visitordetail> getVisitordetail()
    {
        return visitordetail;
    }

    public void setVisitordetail(List<Visitordetail> visitordetail)
    {
        this.visitordetail = visitordetail;
    }

    public List<Object> getExpertdetail()
    {
        return expertdetail;
    }

    public void setExpertdetail(List<Object> expertdetail)
    {
        this.expertdetail = expertdetail;
    }

    public List<Object> getSettings()
    {
        return settings;
    }

    public void setSettings(List<Object> settings)
    {
        this.settings = settings;
    }

    @Override
    public String toString()
    {
        // Concatenation calls each nested object's and list's toString, so list output depends on
        // the element types, such as Gson's maps in the Object lists.
        return "VisitorDetailResult{" +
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
                ", userlastlogin='" + userlastlogin + '\'' +
                ", visitordetail=" + visitordetail +
                ", expertdetail=" + expertdetail +
                ", settings=" + settings +
                '}';
    }
}
