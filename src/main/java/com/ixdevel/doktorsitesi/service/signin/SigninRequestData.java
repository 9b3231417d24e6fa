package com.ixdevel.doktorsitesi.service.signin;

/**
 * Body of /signin. No Gson annotations, so the keys are the field names.
 */
public class SigninRequestData {

    private String useremail;
    private String userpassword;
    private String devicename;
    private String devicetoken;

    public SigninRequestData(String email, String password, String devicename, String devicetoken) {
        this.useremail = email;
        this.userpassword = password;
        this.devicename = devicename;
        this.devicetoken = devicetoken;
    }
}
