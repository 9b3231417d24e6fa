package com.ixdevel.doktorsitesi.service.expertappointments;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Hour;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of an expert's calendar: date "dd.MM.yyyy" and its hours.
 */
public class ExpertAppointmentsResult {

    @Expose
    private String date;
    @Expose
    private List<Hour> hours = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public List<Hour> getHours() {
        return hours;
    }
}
