/*
 * Holds one question thread as Gson reads it from JSON: a numeric id and status, a title, a date
 * kept as text, a slug, and a relevance value of open type. Every field carries @Expose, so the
 * class still works with a Gson built with excludeFieldsWithoutExposeAnnotation, and each JSON key
 * is the field name as written. The getters and setters only store and return values, with no
 * checks between them.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Questionthreadid {

    @Expose
    private int id;
    @Expose
    private int questionstatu;
    @Expose
    private String questiontitle;
    @Expose
    private String questiondate;
    @Expose
    private String questionslug;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON shape: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double, text a String, and null stays null.
     * Callers must check the type before they cast it.
     */
    @Expose
    private Object questionrelevanceid;

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The questionstatu
     */
    public int getQuestionstatu() {
        return questionstatu;
    }

    /**
     *
     * @param questionstatu
     * The questionstatu
     */
    public void setQuestionstatu(int questionstatu) {
        this.questionstatu = questionstatu;
    }

    /**
     *
     * @return
     * The questiontitle
     */
    public String getQuestiontitle() {
        return questiontitle;
    }

    /**
     *
     * @param questiontitle
     * The questiontitle
     */
    public void setQuestiontitle(String questiontitle) {
        this.questiontitle = questiontitle;
    }

    /**
     *
     * @return
     * The questiondate
     */
    public String getQuestiondate() {
        return questiondate;
    }

    /**
     *
     * @param questiondate
     * The questiondate
     */
    public void setQuestiondate(String questiondate) {
        this.questiondate = questiondate;
    }

    /**
     *
     * @return
     * The questionslug
     */
    public String getQuestionslug() {
        return questionslug;
    }

    /**
     *
     * @param questionslug
     * The questionslug
     */
    public void setQuestionslug(String questionslug) {
        this.questionslug = questionslug;
    }

    /**
     *
     * @return
     * The questionrelevanceid
     */
    public Object getQuestionrelevanceid() {
        return questionrelevanceid;
    }

    /**
     *
     * @param questionrelevanceid
     * The questionrelevanceid
     */
    public void setQuestionrelevanceid(Object questionrelevanceid) {
        this.questionrelevanceid = questionrelevanceid;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes while the relevance value is printed bare, so a
        // missing title shows as questiontitle='null' and a missing relevance as
        // questionrelevanceid=null.
        return "Questionthreadid{" +
                "id=" + id +
                ", questionstatu=" + questionstatu +
                ", questiontitle='" + questiontitle + '\'' +
                ", questiondate='" + questiondate + '\'' +
                ", questionslug='" + questionslug + '\'' +
                ", questionrelevanceid=" + questionrelevanceid +
                '}';
    }
}
