/*
 * Carries the question document from a search hit: detail text, date string, a status integer,
 * nested user-detail and thread objects, and lists of tags and answers. Gson fills each @Expose
 * field directly. The two lists start empty so that a document without those keys still yields
 * lists. The setters store values as given, with no checks.
 */
package com.ixdevel.doktorsitesi.service.searchquestion;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Answer;
import com.ixdevel.doktorsitesi.service.models.Questionthreadid;
import com.ixdevel.doktorsitesi.service.models.Questionuserdetailid;
import com.ixdevel.doktorsitesi.service.models.Tag;

import java.util.ArrayList;
import java.util.List;

public class Source {

    @Expose
    private String questiondetail;
    /**
     * Raw date string taken from the JSON; it is not parsed here.
     */
    @Expose
    private String questiondate;
    /**
     * Primitive int, so a missing status reads as 0.
     */
    @Expose
    private int questionstatu;
    /**
     * Starts empty, so a document with no tags key gives an empty list; an explicit JSON null, or
     * setTags(null), replaces it with null.
     */
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    @Expose
    private Questionuserdetailid questionuserdetailid;
    @Expose
    private Questionthreadid questionthreadid;
    /**
     * Same rule as tags: empty when the key is absent, null only if the JSON or a caller sets it
     * so.
     */
    @Expose
    private List<Answer> answers = new ArrayList<Answer>();

    /**
     * 
     * @return
     *     The questiondetail
     */
    public String getQuestiondetail() {
        return questiondetail;
    }

    /**
     * 
     * @param questiondetail
     *     The questiondetail
     */
    public void setQuestiondetail(String questiondetail) {
        this.questiondetail = questiondetail;
    }

    /**
     * 
     * @return
     *     The questiondate
     */
    public String getQuestiondate() {
        return questiondate;
    }

    /**
     * 
     * @param questiondate
     *     The questiondate
     */
    public void setQuestiondate(String questiondate) {
        this.questiondate = questiondate;
    }

    /**
     * 
     * @return
     *     The questionstatu
     */
    public int getQuestionstatu() {
        return questionstatu;
    }

    /**
     * 
     * @param questionstatu
     *     The questionstatu
     */
    public void setQuestionstatu(int questionstatu) {
        this.questionstatu = questionstatu;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public List<Tag> getTags() {
        // Returns the stored list itself, not a copy; changes made through it alter this object.
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * 
     * @return
     *     The questionuserdetailid
     */
    public Questionuserdetailid getQuestionuserdetailid() {
        return questionuserdetailid;
    }

    /**
     * 
     * @param questionuserdetailid
     *     The questionuserdetailid
     */
    public void setQuestionuserdetailid(Questionuserdetailid questionuserdetailid) {
        this.questionuserdetailid = questionuserdetailid;
    }

    /**
     * 
     * @return
     *     The questionthreadid
     */
    public Questionthreadid getQuestionthreadid() {
        return questionthreadid;
    }

    /**
     * 
     * @param questionthreadid
     *     The questionthreadid
     */
    public void setQuestionthreadid(Questionthreadid questionthreadid) {
        this.questionthreadid = questionthreadid;
    }

    /**
     * 
     * @return
     *     The answers
     */
    public List<Answer> getAnswers() {
        // Also returns the stored list itself, so callers that modify the answers modify this
        // object.
        return answers;
    }

    /**
     * 
     * @param answers
     *     The answers
     */
    public void setAnswers(List<Answer> answers) {
        // Keeps the given list by reference, so later changes by the caller show up here.
        this.answers = answers;
    }

    @Override
    public String toString() {
        // Includes every field and calls the toString of the tags, the answers and both nested
        // objects.
        return "Source{" +
                "questiondetail='" + questiondetail + '\'' +
                ", questiondate='" + questiondate + '\'' +
                ", questionstatu=" + questionstatu +
                ", tags=" + tags +
                ", questionuserdetailid=" + questionuserdetailid +
                ", questionthreadid=" + questionthreadid +
                ", answers=" + answers +
                '}';
    }
}
