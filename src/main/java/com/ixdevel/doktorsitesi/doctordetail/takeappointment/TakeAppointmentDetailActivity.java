/*
 * Hosts the booking form: it sets a PageTakeAppointmentDetail as its content, closes on the back
 * button and reports its screen to analytics. The form reads the static date and hour the hour
 * list stored before starting this activity.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class TakeAppointmentDetailActivity extends AppCompatActivity {

    PageTakeAppointmentDetail pageTakeAppointmentDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page's constructor reads PageTakeAppointmentDetail.dateStr and hourStr, so both must
        // already be set when this runs.
        pageTakeAppointmentDetail = new PageTakeAppointmentDetail(this);
        setContentView(pageTakeAppointmentDetail);
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GoogleAnalyticsManager.getInstance().setScreen("Randevu_Alma_Detay_Gonder");
    }

}
