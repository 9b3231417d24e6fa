package com.ixdevel.doktorsitesi.service.branchexperts;

/**
 * Filter of /experts (offset, limit, brans_id, brans_sub_id, city_id); 0 means no filter.
 */
public class GetExpertsData {

    private int offset;
    private int limit;
    private int branch_id;
    private int branch_sub_id;
    private int city_id;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public int getBranch_sub_id() {
        return branch_sub_id;
    }

    public void setBranch_sub_id(int branch_sub_id) {
        this.branch_sub_id = branch_sub_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
