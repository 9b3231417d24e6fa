package com.ixdevel.doktorsitesi.service.getappointments;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetAppointmentsResponse {

    @Expose
    private List<GetAppointmentsResult> result = new ArrayList<>();

    public List<GetAppointmentsResult> getResult() {
        return result;
    }
}
