/*
 * Gathers the details sent for a user registration: name, surname, email, password, gender, mobile
 * phone and code, a social account id, device name and token, and a numeric user group. Fields are
 * package-private, so code in the same package can read them directly as well as through the
 * accessors, which copy values in and out without checks.
 */
package com.ixdevel.doktorsitesi.service.register;

import android.support.annotation.Nullable;

public class RegisterData {
    /**
     * Intended values for usergroup; setUsergroup accepts any int, and a new instance holds 0,
     * which matches none of these three until it is set.
     */
    public static final int USER_GROUP_NONE = -1;
    public static final int USER_GROUP_EXPERT = 1;
    public static final int USER_GROUP_VISITOR = 11;
    String username;
    String usersurname;
    String useremail;
    String userpassword;
    String usergender;
    String usermobilephone;
    String usermobilecode;
    String facebookid;
    String devicename;
    String devicetoken = null;
    int usergroup;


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


    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getUserpassword() {
        return userpassword;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public String getUsergender() {
        return usergender;
    }

    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    public int getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(int usergroup) {
        this.usergroup = usergroup;
    }

    public String getUsermobilephone() {
        return usermobilephone;
    }

    public void setUsermobilephone(String usermobilephone) {
        this.usermobilephone = usermobilephone;
    }

    public String getUsermobilecode() {
        return usermobilecode;
    }

    public void setUsermobilecode(String usermobilecode) {
        this.usermobilecode = usermobilecode;
    }

    public String getFacebookid() {
        return facebookid;
    }

    public void setFacebookid(String facebookid) {
        this.facebookid = facebookid;
    }

    public String getDeviceName() {
        return devicename;
    }

    public void setDeviceName(String devicename) {
        this.devicename = devicename;
    }

    @Nullable
    public String getDeviceToken() {
        return devicetoken;
    }

    public void setDeviceToken(@Nullable String devicetoken) {
        this.devicetoken = devicetoken;
    }

    /**
     * Covers all eleven instance fields; string fields are quoted, so a null one prints as 'null',
     * while usergroup prints unquoted.
     */
    @Override
    public String toString() {
        return "RegisterData{" +
                "username='" + username + '\'' +
                ", usersurname='" + usersurname + '\'' +
                ", useremail='" + useremail + '\'' +
                ", userpassword='" + userpassword + '\'' +
                ", usergender='" + usergender + '\'' +
                ", usermobilephone='" + usermobilephone + '\'' +
                ", usermobilecode='" + usermobilecode + '\'' +
                ", facebookid='" + facebookid + '\'' +
                ", devicename='" + devicename + '\'' +
                ", devicetoken='" + devicetoken + '\'' +
                ", usergroup=" + usergroup +
                '}';
    }
}
