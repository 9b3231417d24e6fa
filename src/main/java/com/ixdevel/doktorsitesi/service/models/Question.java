/*
 * Holds one question as a mutable bean that Gson maps to and from JSON, with public fields that
 * are also reachable through getters and setters. When the Gson instance is built to honour
 * @Expose, only the annotated fields take part. There is no @SerializedName, so each JSON key is
 * the field name. Answers, thread, user and recipients hang off it as further model objects.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Question {
	public Question()
	{
	}
	/**
	 * Stores the caller's list by reference, so later changes to that list show through here; null
	 * is accepted as is.
	 */
	public void setRecipient(List<Recipient> param)
	{
		recipients = param;
	}
	
	public List<Recipient> getRecipient()
	{
		return recipients;
	}
	
	@Expose
    public int id;
	@Expose
    public String questiondetail;
	
    public String getQuestiondetail() {
		return questiondetail;
	}

	public void setQuestiondetail(String questiondetail) {
		this.questiondetail = questiondetail;
	}
	@Expose
    public String questiondate;
    /**
     * Primitive int, so JSON without this key leaves it 0, the same as a sent 0.
     */
    @Expose
    public int questionstatu;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here (map, list, number or
     * string) rather than a fixed class.
     */
    @Expose
    public Object tags;
    /**
     * Question has a no-argument constructor, so Gson runs this initializer: a missing answers key
     * gives an empty list, while an explicit JSON null still sets null.
     */
    @Expose
    public List<Answer> answers = new ArrayList<Answer>();
    
    @Expose
    public Questionthreadid questionthreadid;
    
    @Expose
    public Questionuserid questionuserid;
    
    /**
     * Unlike answers this starts null, so code that loops over recipients must check for null when
     * the key was absent.
     */
    @Expose
    public List<Recipient> recipients = null;
    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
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
    public Object getTags() {
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(Object tags) {
        this.tags = tags;
    }
    
    /**
     * 
     * @return
     *     The answers
     */
    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * 
     * @param answers
     *     The answers
     */
    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

	public Questionthreadid getQuestionthreadid() {
		return questionthreadid;
	}

	public void setQuestionthreadid(Questionthreadid questionthreadid) {
		this.questionthreadid = questionthreadid;
	}

	public Questionuserid getQuestionuserid() {
		return questionuserid;
	}

	public void setQuestionuserid(Questionuserid questionuserid) {
		this.questionuserid = questionuserid;
	}

	/**
	 * Builds one string from every field and calls toString on the nested lists and objects, so
	 * the output depends on those classes.
	 */
	@Override
	public String toString() {
		return "Question{id=" + id + ", questiondetail='" + questiondetail
				+ "', questiondate='" + questiondate + "', questionstatu="
				+ questionstatu + ", tags=" + tags + ", answers=" + answers
				+ ", questionthreadid=" + questionthreadid + ", questionuserid=" + questionuserid + ", recipients=" + recipients +"}";
	}
	
}
