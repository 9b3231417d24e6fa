package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Questionid {

    @Expose
    private int id;

    @Expose
    private String questiondetail; //soru detayı

    @Expose
    private String questiondate; //soru tarihi

    /**
     * Primitive int, so a missing key leaves 0, which looks the same as a real status of 0.
     */
    @Expose
    private int questionstatu; //soru durumu

    /**
     * Typed Object so any JSON shape is accepted. Gson fills it with its own map, list, String,
     * Double or Boolean.
     */
    @Expose
    private Object tags;

    /**
     * Starts as an empty list, so a response without an answers key still gives a list that can be
     * iterated.
     */
    @Expose
    private List<Answer> answers = new ArrayList<>(); //Cevaplar listesi

    @Expose
    private Questionuserid questionuserid; //sorayı soran kişi

    @Expose
    public Questionthreadid questionthreadid;//sorunun sormuş oldugu konu



    /**
     * Id
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Id set
     *
     * @param id mevcut Idyi Ata
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * soru detayını verir
     *
     * @return questiondetail
     */
    public String getQuestiondetail() {
        return questiondetail;
    }

    /**
     * Questiondetail set
     *
     * @param questiondetail set question detail
     */
    public void setQuestiondetail(String questiondetail) {
        this.questiondetail = questiondetail;
    }

    /**
     * @return the questiondate
     */
    public String getQuestiondate() {
        return questiondate;
    }

    /**
     * The questiondate
     *
     * @param questiondate questiondate değerini atar
     */
    public void setQuestiondate(String questiondate) {
        this.questiondate = questiondate;
    }

    /**
     * @return the questionstatu
     */
    public int getQuestionstatu() {
        return questionstatu;
    }

    /**
     * The questionstatu
     *
     * @param questionstatu set questionstatu ne int olarak ata
     */
    public void setQuestionstatu(int questionstatu) {
        this.questionstatu = questionstatu;
    }

    /**
     * @return the tags
     */
    public Object getTags() {
        return tags;
    }

    /**
     * The tags
     *
     * @param tags tags değerini ata
     */
    public void setTags(Object tags) {
        this.tags = tags;
    }

    /**
     * @return the answers
     */
    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * The answers set
     *
     * @param answers cevapları set et
     */
    public void setAnswers(List<Answer> answers) {
        // Keeps the caller's list itself, so later changes are shared. Passing null replaces the
        // empty-list default.
        this.answers = answers;
    }


    /**
     * @return the questionuserid
     */
    public Questionuserid getQuestionuserid() {
        return questionuserid;
    }

    /**
     * @param questionuserid the questionuserid
     */
    public void setQuestionuserid(Questionuserid questionuserid) {
        this.questionuserid = questionuserid;
    }



    /**
     * @return the questionthreadid
     */
    public Questionthreadid getQuestionthreadid() {
        return questionthreadid;
    }

    /**
     * @param questionthreadid  the questionthreadid Değiştir
     */
    public void setQuestionthreadid(Questionthreadid questionthreadid) {
        this.questionthreadid = questionthreadid;
    }



    @Override
    public String toString() {
        // Nested answers, user and thread print through their own toString, and null fields print
        // as the text null.
        return "Questionid{" +
                "id=" + id +
                ", questiondetail='" + questiondetail + '\'' +
                ", questiondate='" + questiondate + '\'' +
                ", questionstatu=" + questionstatu +
                ", tags=" + tags +
                ", answers=" + answers +
                ", questionuserid=" + questionuserid +
                ", questionthreadid=" + questionthreadid +
                '}';
    }
}
