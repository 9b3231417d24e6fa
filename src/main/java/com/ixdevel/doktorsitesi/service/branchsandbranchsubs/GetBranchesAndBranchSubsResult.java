/*
 * Holds one branch row: the name, the id and branchanaid, all public, with matching accessors and
 * a toString.
 */
package com.ixdevel.doktorsitesi.service.branchsandbranchsubs;

public class GetBranchesAndBranchSubsResult {

    public String branchname;
    public int id;

    /**
     * An int like id, so a value that was never set reads as 0 rather than null.
     */
    public int branchanaid;

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBranchanaid() {
        return branchanaid;
    }

    public void setBranchanaid(int branchanaid) {
        this.branchanaid = branchanaid;
    }

    @Override
    public String toString() {
        // The int id is printed inside single quotes while branchanaid is not, so id 5 and
        // branchanaid 2 print as id='5', branchanaid=2.
        return "GetBranchesAndBranchSubsResult{" +
                "branchname='" + branchname + '\'' +
                ", id='" + id + '\'' +
                ", branchanaid=" + branchanaid +
                '}';
    }
}
