/*
 * Request body for booking an appointment, filled only through setters and serialized by field
 * name. The class has no getters because Gson reads the private fields directly, and each field
 * stays null until its setter runs.
 */
package com.ixdevel.doktorsitesi.service.takeappointment;

/**
 * Body of an appointment booking; appointmentdate is "yyyy-MM-dd HH:mm". The keys are the field names.
 */
public class TakeAppoinmentRequestBody {

    private String token;
    private String appointmentdate;
    private String appointmentname;
    private String appointmentemail;
    private String appointmentphone;
    private String appointmentvisitreason;
    private String appointmentmessage;

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The setter names use camel case, but the JSON key is the field name appointmentdate, so
     * renaming the field changes the request and renaming the setter does not.
     */
    public void setAppointmentDate(String appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public void setAppointmentName(String appointmentname) {
        this.appointmentname = appointmentname;
    }

    public void setAppointmentEmail(String appointmentemail) {
        this.appointmentemail = appointmentemail;
    }

    public void setAppointmentPhone(String appointmentphone) {
        this.appointmentphone = appointmentphone;
    }

    public void setAppointmentVisitReason(String appointmentvisitreason) {
        this.appointmentvisitreason = appointmentvisitreason;
    }

    public void setAppointmentMessage(String appointmentmessage) {
        this.appointmentmessage = appointmentmessage;
    }
}
