/*
 * Links a Workuserid, a Workbusinesstypeid and a Workbusinessid with two int fields under one id.
 * All six fields are private and marked @Expose, reached through accessors that store and return
 * them by reference, and toString prints each nested object through its own toString.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Masterwork {

    @Expose
    private int id;
    /**
     * workappointment and workappointmentform are plain ints that read 0 when unset; nothing here
     * limits them to flag values or checks them.
     */
    @Expose
    private int workappointment;
    @Expose
    private int workappointmentform;

    /**
     * Each nested reference is null until it is set, and toString then prints null for it.
     */
    @Expose
    private Workuserid workuserid;

    @Expose
    private Workbusinesstypeid workbusinesstypeid;

    @Expose
    private Workbusinessid workbusinessid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkappointment() {
        return workappointment;
    }

    public void setWorkappointment(int workappointment) {
        this.workappointment = workappointment;
    }

    public Workbusinesstypeid getWorkbusinesstypeid() {
        return workbusinesstypeid;
    }

    public void setWorkbusinesstypeid(Workbusinesstypeid workbusinesstypeid) {
        this.workbusinesstypeid = workbusinesstypeid;
    }

    public Workbusinessid getWorkbusinessid() {
        return workbusinessid;
    }

    public void setWorkbusinessid(Workbusinessid workbusinessid) {
        this.workbusinessid = workbusinessid;
    }

    public int getWorkappointmentform() {
        return workappointmentform;
    }

    public void setWorkappointmentform(int workappointmentform) {
        this.workappointmentform = workappointmentform;
    }

    public Workuserid getWorkuserid() {
        return workuserid;
    }

    public void setWorkuserid(Workuserid workuserid) {
        this.workuserid = workuserid;
    }

    @Override
    public String toString() {
        return "Masterwork{" +
                "id=" + id +
                ", workappointment=" + workappointment +
                ", workappointmentform=" + workappointmentform +
                ", workuserid=" + workuserid +
                ", workbusinesstypeid=" + workbusinesstypeid +
                ", workbusinessid=" + workbusinessid +
                '}';
    }
}
