/*
 * Holds an article status together with two nested objects whose JSON keys contain a dot.
 * @SerializedName maps each of them, and Gson treats the whole dotted string as one literal key,
 * not as a path into nested objects.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Term {

    /**
     * Matches only a key spelled exactly answers.answerarchive at this level. JSON shaped as
     * answers: { answerarchive: ... } would leave this field null.
     */
    @SerializedName("answers.answerarchive")
    @Expose
    private AnswersAnswerarchive answersAnswerarchive;
    /**
     * Same rule: the key questionthreadid.questiondelete must appear literally in this object, or
     * the field stays null.
     */
    @SerializedName("questionthreadid.questiondelete")
    @Expose
    private QuestionthreadidQuestiondelete questionthreadidQuestiondelete;
    @Expose
    private int articlestatus;

    /**
     *
     * @return
     * The articlestatus
     */
    public int getArticlestatus() {
        return articlestatus;
    }

    /**
     *
     * @param articlestatus
     * The articlestatus
     */
    public void setArticlestatus(int articlestatus) {
        this.articlestatus = articlestatus;
    }

    /**
     *
     * @return
     * The answersAnswerarchive
     */
    public AnswersAnswerarchive getAnswersAnswerarchive() {
        return answersAnswerarchive;
    }

    /**
     *
     * @param answersAnswerarchive
     * The answers.answerarchive
     */
    public void setAnswersAnswerarchive(AnswersAnswerarchive answersAnswerarchive) {
        this.answersAnswerarchive = answersAnswerarchive;
    }

    /**
     *
     * @return
     * The questionthreadidQuestiondelete
     */
    public QuestionthreadidQuestiondelete getQuestionthreadidQuestiondelete() {
        return questionthreadidQuestiondelete;
    }

    /**
     *
     * @param questionthreadidQuestiondelete
     * The questionthreadid.questiondelete
     */
    public void setQuestionthreadidQuestiondelete(QuestionthreadidQuestiondelete questionthreadidQuestiondelete) {
        this.questionthreadidQuestiondelete = questionthreadidQuestiondelete;
    }

    @Override
    public String toString() {
        return "Term{" +
                "articlestatus=" + articlestatus +
                ", answersAnswerarchive=" + answersAnswerarchive +
                ", questionthreadidQuestiondelete=" + questionthreadidQuestiondelete +
                '}';
    }
}
