/*
 * Pairs an Expertdetailtitleid with an Expertdetailbranchid, and both private fields are marked
 * @Expose, so a Gson instance that includes only @Expose fields still reads and writes them.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Expertdetail {

    /**
     * Either reference stays null when it is never set, and toString then prints null for it.
     */
    @Expose
    private Expertdetailtitleid expertdetailtitleid;
    @Expose
    private Expertdetailbranchid expertdetailbranchid;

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

    @Override
    public String toString() {
        return "Expertdetail{" +
                "expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                '}';
    }
}
