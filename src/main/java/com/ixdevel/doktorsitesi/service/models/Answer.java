/*
 * Holds one answer as parsed by Gson: the text, date, three flags, a nested Answerexpertid and two
 * untyped values. Values are stored as given, with no parsing of answerdate, and toString prints
 * every field.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Answer {

    @Expose
    private int id;
    @Expose
    private String answerdetail;
    /**
     * The three booleans are primitives: a missing JSON key leaves false, the same as an explicit
     * false.
     */
    @Expose
    private boolean answersignature;
    @Expose
    private boolean answerarchive;
    /**
     * Kept as the raw String from the JSON; nothing here parses or checks its format.
     */
    @Expose
    private String answerdate;
    @Expose
    private boolean answerread;
    @Expose
    private Answerexpertid answerexpertid;

    @SuppressWarnings("unused")
    public Object answerquestionid;
    @SuppressWarnings("unused")
    public Object answerstatu;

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
     * The answerdetail
     */
    public String getAnswerdetail() {
        return answerdetail;
    }

    /**
     *
     * @param answerdetail
     * The answerdetail
     */
    public void setAnswerdetail(String answerdetail) {
        this.answerdetail = answerdetail;
    }

    /**
     *
     * @return
     * The answersignature
     */
    public boolean isAnswersignature() {
        return answersignature;
    }

    /**
     *
     * @param answersignature
     * The answersignature
     */
    public void setAnswersignature(boolean answersignature) {
        this.answersignature = answersignature;
    }

    /**
     *
     * @return
     * The answerarchive
     */
    public boolean isAnswerarchive() {
        return answerarchive;
    }

    /**
     *
     * @param answerarchive
     * The answerarchive
     */
    public void setAnswerarchive(boolean answerarchive) {
        this.answerarchive = answerarchive;
    }

    /**
     *
     * @return
     * The answerdate
     */
    public String getAnswerdate() {
        return answerdate;
    }

    /**
     *
     * @param answerdate
     * The answerdate
     */
    public void setAnswerdate(String answerdate) {
        this.answerdate = answerdate;
    }

    /**
     *
     * @return
     * The answerread
     */
    public boolean isAnswerread() {
        return answerread;
    }

    /**
     *
     * @param answerread
     * The answerread
     */
    public void setAnswerread(boolean answerread) {
        this.answerread = answerread;
    }

    /**
     *
     * @return
     * The answerexpertid
     */
    public Answerexpertid getAnswerexpertid() {
        return answerexpertid;
    }

    /**
     *
     * @param answerexpertid
     * The answerexpertid
     */
    public void setAnswerexpertid(Answerexpertid answerexpertid) {
        this.answerexpertid = answerexpertid;
    }

    /**
     * These accessors return whatever Gson or a setter stored; callers must check the runtime type
     * before casting.
     */
    public Object getAnswerquestionid() {
        return answerquestionid;
    }

    public void setAnswerquestionid(Object answerquestionid) {
        this.answerquestionid = answerquestionid;
    }

    public Object getAnswerstatu() {
        return answerstatu;
    }

    public void setAnswerstatu(Object answerstatu) {
        this.answerstatu = answerstatu;
    }

    /**
     * answerexpertid prints through its own toString, so the output nests Answerexpertid{...} and
     * its detail objects.
     */
    @Override
    public String toString() {
        return "Answer{" +
                "id=" + id +
                ", answerdetail='" + answerdetail + '\'' +
                ", answersignature=" + answersignature +
                ", answerarchive=" + answerarchive +
                ", answerdate='" + answerdate + '\'' +
                ", answerread=" + answerread +
                ", answerexpertid=" + answerexpertid +
                ", answerquestionid=" + answerquestionid +
                ", answerstatu=" + answerstatu +
                '}';
    }
}
