/*
 * Carries a visitor's nickname with nested education and career objects as Gson fields, each
 * behind an unchecked getter and setter.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Visitordetail {
    @Expose
    private String nickname;

    /**
     * With no explicit constructor or toString, the nested references start null, and logging an
     * instance shows only the default class-and-hash form.
     */
    @Expose
    private Memberdetaileducationid memberdetaileducationid;

    @Expose
    private Memberdetailcareerid memberdetailcareerid;


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Memberdetaileducationid getMemberdetaileducationid() {
        return memberdetaileducationid;
    }

    public void setMemberdetaileducationid(Memberdetaileducationid memberdetaileducationid) {
        this.memberdetaileducationid = memberdetaileducationid;
    }

    public Memberdetailcareerid getMemberdetailcareerid() {
        return memberdetailcareerid;
    }

    public void setMemberdetailcareerid(Memberdetailcareerid memberdetailcareerid) {
        this.memberdetailcareerid = memberdetailcareerid;
    }
}
