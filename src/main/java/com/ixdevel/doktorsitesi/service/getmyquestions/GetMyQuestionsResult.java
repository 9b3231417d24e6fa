/*
 * Holds a question record as parsed by Gson: the question's own fields plus a nested list of
 * Question objects. Each field can be read or written through its public field or through the
 * matching getter and setter, and both touch the same storage. Nothing here validates or converts
 * values, so strings such as questiondate stay as received. toString flattens every field,
 * including the nested list, for logging.
 */
package com.ixdevel.doktorsitesi.service.getmyquestions;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Questionrelevanceid;
import com.ixdevel.doktorsitesi.service.models.Questionuserid;

import java.util.ArrayList;
import java.util.List;

public class GetMyQuestionsResult {

        /**
         * Starts as an empty ArrayList, so when Gson builds this object through its no-argument
         * constructor and the JSON has no questions key, getQuestions returns an empty list rather
         * than null; setQuestions or an explicit JSON null still replace it.
         */
        @Expose
        public List<Question> questions = new ArrayList<Question>();
        /**
         * id and the two booleans are primitives, so a missing JSON key leaves 0 or false, which
         * cannot be told apart from a sent 0 or false.
         */
        @Expose
        public int id;
        @Expose
        public boolean questioncancel;
        @Expose
        public boolean questiondelete;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a number such as 2
         * arrives as the Double 2.0, an object as a map, a string as a String; callers must check
         * the type before casting.
         */
        @Expose
        public Object questionstatu;
        @Expose
        public Object questionread;
        @Expose
        public Object questionclose;
        @Expose
        public Object tags;
        @Expose
        public Object questioncenterid;
        @Expose
        public Questionuserid questionuserid;
        @Expose
        public Questionrelevanceid questionrelevanceid;
        @Expose
        public String questiondate;
        @Expose
        public String questiontitle;
        @Expose
        public String questionslug;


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

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * object.
     */
    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    /**
     * A null string field prints as 'null' inside quotes, e.g. questiontitle='null', which reads
     * the same as the text null; the questions list prints each Question through its own toString.
     */
    @Override
    public String toString() {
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
