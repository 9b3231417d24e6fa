/*
 * Groups an id with three nested detail objects, for user, title and branch, plus one untyped
 * value, as a Gson-mapped bean used as the answerexpertid of Answer. toString prints all five
 * fields, nesting each detail object's own toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Answerexpertid {

    /**
     * A missing JSON id leaves 0, which cannot be told apart from a sent 0.
     */
    @Expose
    private int id;
    @Expose
    private Expertdetailuserid expertdetailuserid;
    @Expose
    private Expertdetailtitleid expertdetailtitleid;
    @Expose
    private Expertdetailbranchid expertdetailbranchid;
    @SuppressWarnings("unused")
    public Object expertdetaileducationid;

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
     * The getters return the nested objects themselves, so changes made through them affect this
     * object.
     */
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

    @Override
    public String toString() {
        return "Answerexpertid{" +
                "id=" + id +
                ", expertdetailuserid=" + expertdetailuserid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                ", expertdetaileducationid=" + expertdetaileducationid +
                '}';
    }
}
