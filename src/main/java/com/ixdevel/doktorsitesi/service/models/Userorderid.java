/*
 * Holds one order record as Gson fields: a numeric id, start and end dates kept as raw strings,
 * and two nested objects for the sales code group and the sales code. Each field has a plain
 * getter and setter with no checks, so nulls and any date text pass through unchanged.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Userorderid {
    @Expose
    private int id;
    /**
     * Kept as the text Gson reads; nothing in this class parses or compares the two dates, so
     * nothing enforces that start comes before end.
     */
    @Expose
    private String ordersstartdate;
    @Expose
    private String ordersenddate;
    @Expose
    private Orderssalescodegroupid orderssalescodegroupid;
    @Expose
    private Orderssalescodeid orderssalescodeid;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrdersstartdate() {
        return ordersstartdate;
    }

    public void setOrdersstartdate(String ordersstartdate) {
        this.ordersstartdate = ordersstartdate;
    }

    public String getOrdersenddate() {
        return ordersenddate;
    }

    public void setOrdersenddate(String ordersenddate) {
        this.ordersenddate = ordersenddate;
    }

    public Orderssalescodegroupid getOrderssalescodegroupid() {
        return orderssalescodegroupid;
    }

    public void setOrderssalescodegroupid(Orderssalescodegroupid orderssalescodegroupid) {
        this.orderssalescodegroupid = orderssalescodegroupid;
    }

    public Orderssalescodeid getOrderssalescodeid() {
        return orderssalescodeid;
    }

    public void setOrderssalescodeid(Orderssalescodeid orderssalescodeid) {
        this.orderssalescodeid = orderssalescodeid;
    }

    /**
     * Nested objects are rendered through their own toString by string concatenation, and a null
     * field prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "Userorderid{" +
                "id=" + id +
                ", ordersstartdate='" + ordersstartdate + '\'' +
                ", ordersenddate='" + ordersenddate + '\'' +
                ", orderssalescodegroupid=" + orderssalescodegroupid +
                ", orderssalescodeid=" + orderssalescodeid +
                '}';
    }
}
