/*
 * Holds one expert's detail entry: the id, three nested model objects for user, title and branch,
 * and a resume string, each with accessors, plus a one-line toString. Every field carries @Expose,
 * so a Gson instance limited to exposed fields still maps all five. The first four fields match
 * those of the branch expert entry, and the resume is added on top.
 */
package com.ixdevel.doktorsitesi.service.expertdetail;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;

public class ExpertDetailResult {


        @Expose
        private int id;
        @Expose
        private Expertdetailuserid expertdetailuserid;
        @Expose
        private Expertdetailtitleid expertdetailtitleid;
        @Expose
        private Expertdetailbranchid expertdetailbranchid;
        /**
         * Kept as plain text and null until set; toString prints it inside single quotes, so a
         * missing resume shows as expertresume='null'.
         */
        @Expose
        private String expertresume;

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

        public String getExpertresume() {
            return expertresume;
        }

        public void setExpertresume(String expertresume) {
            this.expertresume = expertresume;
        }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so id 3 with nothing else set starts as
        // ExpertDetailResult{id=3, expertdetailuserid=null.
        return "ExpertDetailResult{" +
                "id=" + id +
                ", expertdetailuserid=" + expertdetailuserid +
                ", expertdetailtitleid=" + expertdetailtitleid +
                ", expertdetailbranchid=" + expertdetailbranchid +
                ", expertresume='" + expertresume + '\'' +
                '}';
    }
}
