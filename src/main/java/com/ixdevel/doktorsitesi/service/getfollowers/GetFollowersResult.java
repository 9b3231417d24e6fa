/*
 * Wraps a single Followmemberuserid under one @Expose field, so each follower entry is one nested
 * member object.
 */
package com.ixdevel.doktorsitesi.service.getfollowers;

import com.google.gson.annotations.Expose;

public class GetFollowersResult {

    @Expose
    private Followmemberuserid followmemberuserid;

    public Followmemberuserid getFollowmemberuserid() {
        return followmemberuserid;
    }

    public void setFollowmemberuserid(Followmemberuserid followmemberuserid) {
        this.followmemberuserid = followmemberuserid;
    }

    @Override
    public String toString() {
        // With no member set, this prints "GetFollowersResult{, followmemberuserid=null}".
        return "GetFollowersResult{" +
                ", followmemberuserid=" + followmemberuserid +
                '}';
    }
}
