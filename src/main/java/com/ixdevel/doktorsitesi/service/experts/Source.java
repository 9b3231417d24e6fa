/*
 * Holds the _source payload of an expert search hit: a record id, four content and follower
 * counters, a search index value and three nested records for user, branch and title. The
 * ExpertsResult helpers call getId, getExpertdetailuserid and getExpertdetailtitleid on it to
 * build ids and display names. Each field is @Expose. Field names must match the JSON keys exactly
 * unless Gson has a naming policy, so the mixed forms expertQuestionCount and expertsearchindex
 * both have to match as written.
 */
package com.ixdevel.doktorsitesi.service.experts;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;

public class Source{
    @Expose
    private int id;
    /**
     * The counters default to 0 when a key is absent, so a zero can mean either none or not sent.
     */
    @Expose
    private int expertQuestionCount;
    @Expose
    private int expertVideoCount;
    @Expose
    private int expertArticleCount;
    @Expose
    private int expertFollowerCount;
    /**
     * Read as an int, so a fractional JSON value here makes Gson reject the whole parse.
     */
    @Expose
    private int expertsearchindex;
    @Expose
    private Expertdetailuserid expertdetailuserid;
    /**
     * Has a getter but no setter here, so calling code cannot set it; it gets its value from
     * deserialization.
     */
    @Expose
    private Expertdetailbranchid expertdetailbranchid;
    @Expose
    private Expertdetailtitleid expertdetailtitleid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExpertQuestionCount() {
        return expertQuestionCount;
    }

    public void setExpertQuestionCount(int expertQuestionCount) {
        this.expertQuestionCount = expertQuestionCount;
    }

    public int getExpertVideoCount() {
        return expertVideoCount;
    }

    public void setExpertVideoCount(int expertVideoCount) {
        this.expertVideoCount = expertVideoCount;
    }

    public int getExpertArticleCount() {
        return expertArticleCount;
    }

    public void setExpertArticleCount(int expertArticleCount) {
        this.expertArticleCount = expertArticleCount;
    }

    public int getExpertFollowerCount() {
        return expertFollowerCount;
    }

    public void setExpertFollowerCount(int expertFollowerCount) {
        this.expertFollowerCount = expertFollowerCount;
    }

    public int getExpertsearchindex() {
        return expertsearchindex;
    }

    public void setExpertsearchindex(int expertsearchindex) {
        this.expertsearchindex = expertsearchindex;
    }

    public Expertdetailuserid getExpertdetailuserid() {
        return expertdetailuserid;
    }

    public void setExpertdetailuserid(Expertdetailuserid expertdetailuserid) {
        this.expertdetailuserid = expertdetailuserid;
    }

    public Expertdetailbranchid getExpertdetailbranchid() {
        return expertdetailbranchid;
    }

    public Expertdetailtitleid getExpertdetailtitleid() {
        return expertdetailtitleid;
    }

    public void setExpertdetailtitleid(Expertdetailtitleid expertdetailtitleid) {
        this.expertdetailtitleid = expertdetailtitleid;
    }

    @Override
    public String toString() {
        // Nested records print through their own toString, and a missing one prints as null.
        return "Source{" +
                "id=" + id +
                ", expertQuestionCount=" + expertQuestionCount +
                ", expertVideoCount=" + expertVideoCount +
                ", expertArticleCount=" + expertArticleCount +
                ", expertFollowerCount=" + expertFollowerCount +
                ", expertsearchindex=" + expertsearchindex +
                ", expertdetailuserid=" + expertdetailuserid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                '}';
    }
}
