/*
 * Data object for one question thread: its id, date, title, slug, flags, owner, relevance and the
 * list of questions inside it. Every field is public and marked @Expose, so Gson can read and
 * write all of them, and code may also bypass the accessors. The status, close, read, tag and
 * center values are typed Object, so their runtime type follows whatever JSON arrives. The
 * questions list starts empty, and toString prints the whole tree, nested question objects
 * included.
 */
package com.ixdevel.doktorsitesi.service.getmyquestionpush;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Questionrelevanceid;
import com.ixdevel.doktorsitesi.service.models.Questionuserid;

import java.util.ArrayList;
import java.util.List;

public class GetMyQuestionsResult {

    @Expose
    public int id;
    @Expose
    public String questiondate;
    /**
     * Typed Object, so Gson stores a JSON number here as a Double, text as a String, an object as
     * a map and null as null. The same holds for the other Object fields below.
     */
    @Expose
    public Object questionstatu;
    /**
     * Primitive flags default to false when absent, so a missing value and an explicit false look
     * the same.
     */
    @Expose
    public boolean questiondelete;
    @Expose
    public boolean questioncancel;
    @Expose
    public Object questionclose;
    @Expose
    public Object questionread;
    @Expose
    public String questiontitle;
    @Expose
    public String questionslug;
    @Expose
    public Object tags;
    @Expose
    public Questionuserid questionuserid;
    @Expose
    public Object questioncenterid;
    @Expose
    public Questionrelevanceid questionrelevanceid;
    /**
     * Starts as an empty list, so a thread with no questions iterates zero times instead of
     * throwing; setQuestions can still replace it with null.
     */
    @Expose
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

    /**
     * Boolean accessors use the is prefix, following JavaBeans naming for primitive booleans.
     */
    public boolean isQuestiondelete() {
        return questiondelete;
    }

    public void setQuestiondelete(boolean questiondelete) {
        this.questiondelete = questiondelete;
    }

    public boolean isQuestioncancel() {
        return questioncancel;
    }

    public void setQuestioncancel(boolean questioncancel) {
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
        // Object-typed fields print through their runtime toString, so a numeric status read by
        // Gson appears as, for example, questionstatu=1.0 rather than 1.
        return "GetMyQuestionsResult{" +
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
