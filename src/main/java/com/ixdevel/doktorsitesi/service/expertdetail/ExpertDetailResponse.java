/*
 * Combines an expert's detail records with summary figures: a result list, plus follower, video,
 * video subject, article and answer counts and a last login string. Every field carries @Expose,
 * and the accessors keep the underscored names exactly. The counts are primitive ints, so a count
 * that was never set reads as 0 and cannot be told apart from a real zero.
 */
package com.ixdevel.doktorsitesi.service.expertdetail;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ExpertDetailResponse {


    /**
     * Named result in the singular but holds a list; it starts empty, so an expert with no detail
     * entries still yields an empty list.
     */
    @Expose
    private List<ExpertDetailResult> result = new ArrayList<ExpertDetailResult>();
    @Expose
    private int follower_count;
    @Expose
    private int video_count;
    @Expose
    private int video_subject_count;
    @Expose
    private int article_count;
    @Expose
    private int answer_count;
    /**
     * Plain text with no date parsing here; it stays null until set.
     */
    @Expose
    private String last_login;


    public List<ExpertDetailResult> getResult() {
        return result;
    }

    public void setResult(List<ExpertDetailResult> result) {
        this.result = result;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getVideo_subject_count() {
        return video_subject_count;
    }

    public void setVideo_subject_count(int video_subject_count) {
        this.video_subject_count = video_subject_count;
    }

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    @Override
    public String toString() {
        // Each count is wrapped in single quotes even though it is an int, so 12 followers print
        // as follower_count='12', and the list prints through each ExpertDetailResult's own
        // toString.
        return "ExpertDetailResponse{" +
                "result=" + result +
                ", follower_count='" + follower_count + '\'' +
                ", video_count='" + video_count + '\'' +
                ", video_subject_count='" + video_subject_count + '\'' +
                ", article_count='" + article_count + '\'' +
                ", answer_count='" + answer_count + '\'' +
                ", last_login='" + last_login + '\'' +
                '}';
    }
}
