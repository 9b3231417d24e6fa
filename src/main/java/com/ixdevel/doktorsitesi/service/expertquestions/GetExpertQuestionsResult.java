/*
 * Describes one question thread as read from JSON: a date, title, slug, several status flags, the
 * asking user, a relevance record and a list of Question entries. Unlike the other classes here,
 * its fields are public and carry no @Expose. A Gson instance set to skip unmarked fields
 * therefore leaves every field at its default. The getters and setters only mirror the fields, and
 * code may also read or assign the fields directly.
 */
package com.ixdevel.doktorsitesi.service.expertquestions;

import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Questionrelevanceid;
import com.ixdevel.doktorsitesi.service.models.Questionuserid;

import java.util.ArrayList;
import java.util.List;

public class GetExpertQuestionsResult {
    /**
     * Stays 0 when the id key is absent, so a real id of 0 cannot be told apart from a missing
     * one.
     */
    public int id;
    /**
     * Kept as the raw text from the JSON; nothing here parses it as a date.
     */
    public String questiondate;
    /**
     * Typed Object, like the four flags after it, so Gson keeps whatever JSON type arrives: a
     * boolean becomes Boolean, a number Double, a string String and an object a map. Readers must
     * check the runtime type before casting.
     */
    public Object questionstatu;
    public Object questiondelete;
    public Object questioncancel;
    public Object questionclose;
    public Object questionread;
    public String questiontitle;
    public String questionslug;
    /**
     * Also Object, so tags may arrive as a list, map, string or null and are kept in that raw
     * form.
     */
    public Object tags;
    public Questionuserid questionuserid;
    /**
     * Object like the status flags, so a numeric id here comes back as a Double, for example 7 as
     * 7.0.
     */
    public Object questioncenterid;
    public Questionrelevanceid questionrelevanceid;
    /**
     * Starts empty, so iteration works even when the questions key is missing. setQuestions or an
     * explicit JSON null can still make it null.
     */
    public List<Question> questions = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestiondate() {
        return questiondate;
    }

    public void setQuestiondate(String questiondate) {
        this.questiondate = questiondate;
    }

    public Object getQuestionstatu() {
        return questionstatu;
    }

    public void setQuestionstatu(Object questionstatu) {
        this.questionstatu = questionstatu;
    }

    public Object getQuestiondelete() {
        return questiondelete;
    }

    public void setQuestiondelete(Object questiondelete) {
        this.questiondelete = questiondelete;
    }

    public Object getQuestioncancel() {
        return questioncancel;
    }

    public void setQuestioncancel(Object questioncancel) {
        this.questioncancel = questioncancel;
    }

    public Object getQuestionclose() {
        return questionclose;
    }

    public void setQuestionclose(Object questionclose) {
        this.questionclose = questionclose;
    }

    public Object getQuestionread() {
        return questionread;
    }

    public void setQuestionread(Object questionread) {
        this.questionread = questionread;
    }

    public String getQuestiontitle() {
        return questiontitle;
    }

    public void setQuestiontitle(String questiontitle) {
        this.questiontitle = questiontitle;
    }

    public String getQuestionslug() {
        return questionslug;
    }

    public void setQuestionslug(String questionslug) {
        this.questionslug = questionslug;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public Questionuserid getQuestionuserid() {
        return questionuserid;
    }

    public void setQuestionuserid(Questionuserid questionuserid) {
        this.questionuserid = questionuserid;
    }

    public Object getQuestioncenterid() {
        return questioncenterid;
    }

    public void setQuestioncenterid(Object questioncenterid) {
        this.questioncenterid = questioncenterid;
    }

    public Questionrelevanceid getQuestionrelevanceid() {
        return questionrelevanceid;
    }

    public void setQuestionrelevanceid(Questionrelevanceid questionrelevanceid) {
        this.questionrelevanceid = questionrelevanceid;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        // Prints every field. The Object fields show their runtime form, so a numeric flag sent as
        // 1 appears as 1.0 after Gson reads it.
        return "GetExpertQuestionsResult{" +
                "id=" + id +
                ", questiondate='" + questiondate + '\'' +
                ", questionstatu=" + questionstatu +
                ", questiondelete=" + questiondelete +
                ", questioncancel=" + questioncancel +
                ", questionclose=" + questionclose +
                ", questionread=" + questionread +
                ", questiontitle='" + questiontitle + '\'' +
                ", questionslug='" + questionslug + '\'' +
                ", tags=" + tags +
                ", questionuserid=" + questionuserid +
                ", questioncenterid=" + questioncenterid +
                ", questionrelevanceid=" + questionrelevanceid +
                ", questions=" + questions +
                '}';
    }
}
