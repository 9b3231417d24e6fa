/*
 * Describes the expert tied to a question as a Gson-mapped bean, with fields behind getters and
 * setters and a toString that prints them all.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Questionexpertid {

    /**
     * Primitive int, so a missing id key reads as 0.
     */
    @Expose
    private int id;
    @Expose
    private Expertdetailuserid expertdetailuserid;
    @Expose
    private Expertdetailtitleid expertdetailtitleid;
    @Expose
    private Expertdetailbranchid expertdetailbranchid;
    public Object expertdetaileducationid;
    public Object expertdetailbranchsubid;
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Expertdetailuserid getExpertdetailuserid() {
        return expertdetailuserid;
    }

    public void setExpertdetailuserid(Expertdetailuserid expertdetailuserid) {
        this.expertdetailuserid = expertdetailuserid;
    }

    public Expertdetailtitleid getExpertdetailtitleid() {
        return expertdetailtitleid;
    }

    public void setExpertdetailtitleid(Expertdetailtitleid expertdetailtitleid) {
        this.expertdetailtitleid = expertdetailtitleid;
    }

    public Expertdetailbranchid getExpertdetailbranchid() {
        return expertdetailbranchid;
    }

    public void setExpertdetailbranchid(Expertdetailbranchid expertdetailbranchid) {
        this.expertdetailbranchid = expertdetailbranchid;
    }
    public Object getExpertdetaileducationid() {
        return expertdetaileducationid;
    }

    public void setExpertdetaileducationid(Object expertdetaileducationid) {
        this.expertdetaileducationid = expertdetaileducationid;
    }
    public Object getExpertdetailbranchsubid() {
        return expertdetailbranchsubid;
    }

    public void setExpertdetailbranchsubid(Object expertdetailbranchsubid) {
        this.expertdetailbranchsubid = expertdetailbranchsubid;
    }

	/**
	 * Calls toString on the nested detail objects, so their classes decide how those parts print.
	 */
	@Override
	public String toString() {
		return "Questionexpertid{id=" + id + ", expertdetailuserid="
				+ expertdetailuserid + ", expertdetailtitleid="
				+ expertdetailtitleid + ", expertdetailbranchid="
				+ expertdetailbranchid + ", expertdetaileducationid="
				+ expertdetaileducationid + ", expertdetailbranchsubid="
				+ expertdetailbranchsubid + "}";
	}

    
}
