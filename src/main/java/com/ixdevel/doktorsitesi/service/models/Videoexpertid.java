/*
 * Groups three nested Gson objects for an expert, by title, branch and user, behind plain
 * accessors with no checks.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Videoexpertid {
    @Expose
    private Expertdetailtitleid expertdetailtitleid;

    @Expose
    private Expertdetailbranchid expertdetailbranchid;

    @Expose
    private Expertdetailuserid expertdetailuserid;

    /**
     * The no-argument constructor leaves all three references null until Gson or a setter fills
     * them, and with no toString override, logging an instance shows only the default
     * class-and-hash form.
     */
    public Videoexpertid() {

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

    public Expertdetailuserid getExpertdetailuserid() {
        return expertdetailuserid;
    }

    public void setExpertdetailuserid(Expertdetailuserid expertdetailuserid) {
        this.expertdetailuserid = expertdetailuserid;
    }
}
