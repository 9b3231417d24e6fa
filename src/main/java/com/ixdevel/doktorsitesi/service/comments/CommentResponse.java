package com.ixdevel.doktorsitesi.service.comments;

/**
 * Only referenced by the unused OnCommentListener; no member is read.
 */
public class CommentResponse {
}
