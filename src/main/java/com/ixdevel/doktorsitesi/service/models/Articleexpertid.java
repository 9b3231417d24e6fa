/*
 * Carries nested user, title and branch detail objects like Appointmentexpertid, plus a public id
 * and an untyped value that have no getters or setters and are left out of toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Articleexpertid {

    @Expose
    private Expertdetailuserid expertdetailuserid;

    @Expose
    private Expertdetailtitleid expertdetailtitleid;

    @Expose
    private Expertdetailbranchid expertdetailbranchid;

    public int id;

    public Object expertdetaileducationid;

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

    /**
     * Prints only the three exposed nested objects; id and expertdetaileducationid never appear.
     */
    @Override
    public String toString() {
        return "Articleexpertid{" +
                "expertdetailuserid=" + expertdetailuserid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                '}';
    }
}
