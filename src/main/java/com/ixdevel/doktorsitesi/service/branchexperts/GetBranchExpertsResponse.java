/*
 * Holds one expert entry: a numeric id plus three nested model objects for the user, title and
 * branch, each with a getter and setter, and a one-line toString. All four fields carry @Expose,
 * so a Gson instance that handles only exposed fields still includes each of them. The nested
 * objects are null until set, and toString then prints null in their place. The id defaults to 0
 * when it was never assigned.
 */
package com.ixdevel.doktorsitesi.service.branchexperts;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;

public class GetBranchExpertsResponse {

    @Expose
    private int id;
    @Expose
    private Expertdetailuserid expertdetailuserid;
    @Expose
    private Expertdetailtitleid expertdetailtitleid;
    @Expose
    private Expertdetailbranchid expertdetailbranchid;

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

    @Override
    public String toString() {
        // The nested objects print through their own toString, so the detail of this text depends
        // on those classes; id 4 with nothing else set starts as GetBranchExpertsResponse{id=4,
        // expertdetailuserid=null.
        return "GetBranchExpertsResponse{" +
                "id=" + id +
                ", expertdetailuserid=" + expertdetailuserid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                '}';
    }
}
