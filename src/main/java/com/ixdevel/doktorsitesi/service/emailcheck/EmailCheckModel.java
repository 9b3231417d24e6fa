package com.ixdevel.doktorsitesi.service.emailcheck;

/**
 * Body of /emailcheck: {"useremail":"..."}.
 */
public class EmailCheckModel {

    private String useremail;

    public EmailCheckModel(String useremail) {
        this.useremail = useremail;
    }
}
