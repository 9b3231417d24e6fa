/*
 * Carries one review and is built in a single constructor call; Gson writes the three fields under
 * their own names, with opinionrate as a JSON number.
 */
package com.ixdevel.doktorsitesi.service.yorum;

/**
 * Request body (despite the name) of /expert/{id}/reviews/new: {"token","opinionrate","opiniondetail"}.
 */
public class CommentResponse {

    private String token;
    private int opinionrate;
    private String opiniondetail;

    public CommentResponse(String token, int opinionrate, String opiniondetail) {
        this.token = token;
        this.opinionrate = opinionrate;
        this.opiniondetail = opiniondetail;
    }
}
