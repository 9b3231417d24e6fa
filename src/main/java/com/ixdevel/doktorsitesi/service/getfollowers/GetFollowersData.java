package com.ixdevel.doktorsitesi.service.getfollowers;

/**
 * Query of /followers.
 */
public class GetFollowersData {

    private String token;
    private int offset;
    private int limit;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
