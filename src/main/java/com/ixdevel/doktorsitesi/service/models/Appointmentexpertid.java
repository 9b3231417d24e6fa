/*
 * Carries the same three nested detail objects as Answerexpertid, for user, title and branch, but
 * without an id or the untyped extra value. The fields are public and are also reachable through
 * getters and setters.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Appointmentexpertid {


    /**
     * Any nested object absent from the JSON stays null, so callers of these getters must check
     * for null before reading inside.
     */
    @Expose
    public Expertdetailuserid expertdetailuserid;
    @Expose
    public Expertdetailtitleid expertdetailtitleid;
    @Expose
    public Expertdetailbranchid expertdetailbranchid;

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
     * Null nested objects print as the word null.
     */
    @Override
    public String toString() {
        return "Appointmentexpertid{" +
                "expertdetailuserid=" + expertdetailuserid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                '}';
    }
}
