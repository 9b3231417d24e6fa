/*
 * Pairs a member's nickname with a nested Memberdetailuserid object, both filled by Gson from the
 * keys nickname and memberdetailuserid; the accessors store and return them unchanged.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Questionuserdetailid {

    @Expose
    private Memberdetailuserid memberdetailuserid;
    @Expose
    private String nickname;

    /**
     *
     * @return
     * The nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     *
     * @param nickname
     * The nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     *
     * @return
     * The memberdetailuserid
     */
    public Memberdetailuserid getMemberdetailuserid() {
        return memberdetailuserid;
    }

    /**
     *
     * @param memberdetailuserid
     * The memberdetailuserid
     */
    public void setMemberdetailuserid(Memberdetailuserid memberdetailuserid) {
        this.memberdetailuserid = memberdetailuserid;
    }

    @Override
    public String toString() {
        // When the key is absent or null the nested object is null, and string concatenation
        // prints memberdetailuserid=null instead of calling into it.
        return "Questionuserdetailid{" +
                "nickname='" + nickname + '\'' +
                ", memberdetailuserid=" + memberdetailuserid +
                '}';
    }
}
