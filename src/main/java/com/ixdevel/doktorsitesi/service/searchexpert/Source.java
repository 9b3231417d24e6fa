/*
 * Carries the expert document from a search hit: a degree-number string, activity counters for
 * questions, videos, articles and followers, a search-index integer, and three nested objects for
 * user, branch and title. Gson fills the fields directly, and each one is marked @Expose. The
 * class has no toString, so logging it or the enclosing Hit shows only the default Object form.
 */
package com.ixdevel.doktorsitesi.service.searchexpert;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;

public class Source {

	/**
	 * Primitive int; an id missing from the JSON reads as 0.
	 */
	@Expose
	private int id;
	@Expose
	private String expertdetaildegreenumber;
	/**
	 * The four counters are primitive ints, so a counter missing from the JSON reads as 0, and an
	 * absent count looks the same as a real count of zero.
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
	 * Also a primitive int with the same 0 default; nothing in this class derives or updates it.
	 */
	@Expose
	private int expertsearchindex;
	/**
	 * The three nested objects stay null when their keys are absent, so check each one before
	 * dereferencing it.
	 */
	@Expose
	private Expertdetailuserid expertdetailuserid;
	@Expose
	private Expertdetailbranchid expertdetailbranchid;
	@Expose
	private Expertdetailtitleid expertdetailtitleid;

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
	 * The expertdetaildegreenumber
	 */
	public String getExpertdetaildegreenumber() {
		return expertdetaildegreenumber;
	}

	/**
	 * 
	 * @param expertdetaildegreenumber
	 * The expertdetaildegreenumber
	 */
	public void setExpertdetaildegreenumber(String expertdetaildegreenumber) {
		this.expertdetaildegreenumber = expertdetaildegreenumber;
	}

	/**
	 * 
	 * @return
	 * The expertQuestionCount
	 */
	public int getExpertQuestionCount() {
		return expertQuestionCount;
	}

	/**
	 * 
	 * @param expertQuestionCount
	 * The expertQuestionCount
	 */
	public void setExpertQuestionCount(int expertQuestionCount) {
		this.expertQuestionCount = expertQuestionCount;
	}

	/**
	 * 
	 * @return
	 * The expertVideoCount
	 */
	public int getExpertVideoCount() {
		return expertVideoCount;
	}

	/**
	 * 
	 * @param expertVideoCount
	 * The expertVideoCount
	 */
	public void setExpertVideoCount(int expertVideoCount) {
		this.expertVideoCount = expertVideoCount;
	}

	/**
	 * 
	 * @return
	 * The expertArticleCount
	 */
	public int getExpertArticleCount() {
		return expertArticleCount;
	}

	/**
	 * 
	 * @param expertArticleCount
	 * The expertArticleCount
	 */
	public void setExpertArticleCount(int expertArticleCount) {
		this.expertArticleCount = expertArticleCount;
	}

	/**
	 * 
	 * @return
	 * The expertFollowerCount
	 */
	public int getExpertFollowerCount() {
		return expertFollowerCount;
	}

	/**
	 * 
	 * @param expertFollowerCount
	 * The expertFollowerCount
	 */
	public void setExpertFollowerCount(int expertFollowerCount) {
		this.expertFollowerCount = expertFollowerCount;
	}

	/**
	 * 
	 * @return
	 * The expertsearchindex
	 */
	public int getExpertsearchindex() {
		return expertsearchindex;
	}

	/**
	 * 
	 * @param expertsearchindex
	 * The expertsearchindex
	 */
	public void setExpertsearchindex(int expertsearchindex) {
		this.expertsearchindex = expertsearchindex;
	}

	/**
	 * 
	 * @return
	 * The expertdetailuserid
	 */
	public Expertdetailuserid getExpertdetailuserid() {
		return expertdetailuserid;
	}

	/**
	 * 
	 * @param expertdetailuserid
	 * The expertdetailuserid
	 */
	public void setExpertdetailuserid(Expertdetailuserid expertdetailuserid) {
		this.expertdetailuserid = expertdetailuserid;
	}

	/**
	 * 
	 * @return
	 * The expertdetailbranchid
	 */
	public Expertdetailbranchid getExpertdetailbranchid() {
		return expertdetailbranchid;
	}

	/**
	 * 
	 * @param expertdetailbranchid
	 * The expertdetailbranchid
	 */
	public void setExpertdetailbranchid(Expertdetailbranchid expertdetailbranchid) {
		this.expertdetailbranchid = expertdetailbranchid;
	}

	/**
	 * 
	 * @return
	 * The expertdetailtitleid
	 */
	public Expertdetailtitleid getExpertdetailtitleid() {
		return expertdetailtitleid;
	}

	/**
	 * 
	 * @param expertdetailtitleid
	 * The expertdetailtitleid
	 */
	public void setExpertdetailtitleid(Expertdetailtitleid expertdetailtitleid) {
		this.expertdetailtitleid = expertdetailtitleid;
	}

}
