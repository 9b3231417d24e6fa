/*
 * Wraps a single follower under the JSON key followuserid, with the user data in Followuserid.
 * toString embeds Followuserid's own toString, which that class does not override.
 */
package com.ixdevel.doktorsitesi.service.expertfollowers;

import com.google.gson.annotations.Expose;

public class GetExpertFollowersResult {

    @Expose
    private Followuserid followuserid;

    public Followuserid getFollowuserid() {
        return followuserid;
    }

    public void setFollowuserid(Followuserid followuserid) {
        this.followuserid = followuserid;
    }

    @Override
    public String toString() {
        return "GetExpertFollowersResult{" +
                "followuserid=" + followuserid +
                '}';
    }
}
