/*
 * Plain data carrier for one appointment record. Every field is public and also has a matching
 * getter and setter, so values can be read or written either way with no checks. Dates stay as
 * strings and are never parsed here. The status appears both as a number and as text, with nothing
 * keeping the two in step. The visitor, expert and location parts are nested objects that may be
 * null. toString flattens all of it, contact details included, into one line.
 */
package com.ixdevel.doktorsitesi.service.getappointments;

import com.ixdevel.doktorsitesi.service.models.Appointmentexpertid;
import com.ixdevel.doktorsitesi.service.models.Appointmentlocationid;
import com.ixdevel.doktorsitesi.service.models.Appointmentvisitorid;

/**
 * Silences the unused and weaker-access warnings raised for the public fields and accessors; it
 * has no effect at run time.
 */
@SuppressWarnings({
        "unused",
        "WeakerAccess"
})
public class GetAppointmentsResult {
    public int id;
    // Kept as raw text that nothing here checks, so callers that need a real date must parse it
    // themselves.
    public String appointmentdate;
    public String appointmentname;
    public String appointmentemail;
    public String appointmentphone;
    public String appointmentmessage;
    public String appointmentvisitreason;
    // Numeric status code, 0 when never set. appointmentstatustext below is stored on its own and
    // is not derived from this value.
    public int appointmentstatus;
    public String appointmentactiondate;
    // These three nested objects start as null and stay null unless set, so readers should check
    // them before dereferencing.
    public Appointmentvisitorid appointmentvisitorid;
    public Appointmentexpertid appointmentexpertid;
    public Appointmentlocationid appointmentlocationid;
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

    public void setAppointmentstatus(int appointmentstatus) {
        this.appointmentstatus = appointmentstatus;
    }

    public String getAppointmentactiondate() {
        return appointmentactiondate;
    }

    public void setAppointmentactiondate(String appointmentactiondate) {
        this.appointmentactiondate = appointmentactiondate;
    }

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
        // Joins every field in declaration order, wrapping string fields in single quotes and
        // printing nested objects through their own toString. A null string shows as 'null', so id
        // 5 with nothing else set gives "GetAppointmentsResult{id=5, appointmentdate='null', ...".
        // The output includes email, phone and message.
        return "GetAppointmentsResult{" +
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
