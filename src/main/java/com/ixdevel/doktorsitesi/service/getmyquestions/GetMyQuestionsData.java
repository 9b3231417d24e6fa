package com.ixdevel.doktorsitesi.service.getmyquestions;

/**
 * Query of /questions/visitor/my; status 1 answered, 2 waiting.
 */
public class GetMyQuestionsData {

    private String token;
    private int status;
    private int offset;
    private int limit;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
