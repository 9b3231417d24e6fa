package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.takeappointment.TakeAppoinmentResponse;

/**
 * Interface for taking appointment retro fit.
 */
public interface OnTakeAppointmentListener {

    // success interface for taking appointment.
    void onSuccess(TakeAppoinmentResponse response);

    // failure interface that is called in case of error.
    void onFailure(String message);
}
