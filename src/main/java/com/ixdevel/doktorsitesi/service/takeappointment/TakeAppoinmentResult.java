/*
 * Holds one booked appointment as Gson fills it. Contact details, message and visit reason are
 * strings, the status is a number with a separate text, and visitor, expert and location are
 * nested objects. Fields are public, so the getters and setters are one of two ways to reach the
 * same values, and nothing here validates or links them. toString prints all thirteen fields and
 * quotes the strings.
 */
package com.ixdevel.doktorsitesi.service.takeappointment;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Appointmentexpertid;
import com.ixdevel.doktorsitesi.service.models.Appointmentlocationid;
import com.ixdevel.doktorsitesi.service.models.Appointmentvisitorid;

public class TakeAppoinmentResult {

    /**
     * Reads as 0 when the key is absent, since an int cannot be null.
     */
    @Expose
    public int id;
    /**
     * Both appointmentdate and appointmentactiondate stay as the server's raw strings, so
     * comparing or sorting them requires parsing by the caller.
     */
    @Expose
    public String appointmentdate;
    /**
     * Name, email and phone are stored as sent, with no format check, and any of them may be null.
     */
    @Expose
    public String appointmentname;
    @Expose
    public String appointmentemail;
    @Expose
    public String appointmentphone;
    @Expose
    public String appointmentmessage;
    @Expose
    public String appointmentvisitreason;
    /**
     * Numeric status code; appointmentstatustext is a separate field, so the class does not keep
     * the two consistent when either is set.
     */
    @Expose
    public int appointmentstatus;
    @Expose
    public String appointmentactiondate;
    /**
     * Three nested reference objects, each null when its key is missing or null in the JSON.
     */
    @Expose
    public Appointmentvisitorid appointmentvisitorid;
    @Expose
    public Appointmentexpertid appointmentexpertid;
    @Expose
    public Appointmentlocationid appointmentlocationid;
    /**
     * Read straight from the JSON key appointmentstatustext; it is not derived from
     * appointmentstatus.
     */
    @Expose
    public String appointmentstatustext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppointmentdate() {
        return appointmentdate;
    }

    public void setAppointmentdate(String appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public String getAppointmentname() {
        return appointmentname;
    }

    public void setAppointmentname(String appointmentname) {
        this.appointmentname = appointmentname;
    }

    public String getAppointmentemail() {
        return appointmentemail;
    }

    public void setAppointmentemail(String appointmentemail) {
        this.appointmentemail = appointmentemail;
    }

    public String getAppointmentphone() {
        return appointmentphone;
    }

    public void setAppointmentphone(String appointmentphone) {
        this.appointmentphone = appointmentphone;
    }

    public String getAppointmentmessage() {
        return appointmentmessage;
    }

    public void setAppointmentmessage(String appointmentmessage) {
        this.appointmentmessage = appointmentmessage;
    }

    public String getAppointmentvisitreason() {
        return appointmentvisitreason;
    }

    public void setAppointmentvisitreason(String appointmentvisitreason) {
        this.appointmentvisitreason = appointmentvisitreason;
    }

    public int getAppointmentstatus() {
        return appointmentstatus;
    }

    /**
     * Changes only the code; update appointmentstatustext too if the pair must agree.
     */
    public void setAppointmentstatus(int appointmentstatus) {
        this.appointmentstatus = appointmentstatus;
    }

    public String getAppointmentactiondate() {
        return appointmentactiondate;
    }

    public void setAppointmentactiondate(String appointmentactiondate) {
        this.appointmentactiondate = appointmentactiondate;
    }

    /**
     * Returns the held nested object itself, so edits made through it change what this result
     * holds.
     */
    public Appointmentvisitorid getAppointmentvisitorid() {
        return appointmentvisitorid;
    }

    public void setAppointmentvisitorid(Appointmentvisitorid appointmentvisitorid) {
        this.appointmentvisitorid = appointmentvisitorid;
    }

    public Appointmentexpertid getAppointmentexpertid() {
        return appointmentexpertid;
    }

    public void setAppointmentexpertid(Appointmentexpertid appointmentexpertid) {
        this.appointmentexpertid = appointmentexpertid;
    }

    public Appointmentlocationid getAppointmentlocationid() {
        return appointmentlocationid;
    }

    public void setAppointmentlocationid(Appointmentlocationid appointmentlocationid) {
        this.appointmentlocationid = appointmentlocationid;
    }

    public String getAppointmentstatustext() {
        return appointmentstatustext;
    }

    public void setAppointmentstatustext(String appointmentstatustext) {
        this.appointmentstatustext = appointmentstatustext;
    }

    @Override
    public String toString() {
        // Nested ids print through their own toString; strings are single-quoted, so a null string
        // appears as 'null'.
        return "TakeAppoinmentResult{" +
                "id=" + id +
                ", appointmentdate='" + appointmentdate + '\'' +
                ", appointmentname='" + appointmentname + '\'' +
                ", appointmentemail='" + appointmentemail + '\'' +
                ", appointmentphone='" + appointmentphone + '\'' +
                ", appointmentmessage='" + appointmentmessage + '\'' +
                ", appointmentvisitreason='" + appointmentvisitreason + '\'' +
                ", appointmentstatus=" + appointmentstatus +
                ", appointmentactiondate='" + appointmentactiondate + '\'' +
                ", appointmentvisitorid=" + appointmentvisitorid +
                ", appointmentexpertid=" + appointmentexpertid +
                ", appointmentlocationid=" + appointmentlocationid +
                ", appointmentstatustext='" + appointmentstatustext + '\'' +
                '}';
    }
}
