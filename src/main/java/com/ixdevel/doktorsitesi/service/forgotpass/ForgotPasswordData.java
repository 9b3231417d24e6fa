/*
 * Holds a single user email string with a plain getter and setter, and checks neither null nor
 * format.
 */
package com.ixdevel.doktorsitesi.service.forgotpass;

public class ForgotPasswordData {

    String useremail;

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

}
