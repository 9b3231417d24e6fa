/*
 * Hosts the day-and-hour picker: it sets a PageTakeAppointment as its content, shows the static
 * doctor_name in the header, closes on the back button and reports its screen to analytics. The
 * hour list uses the static instance to start the booking form.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class TakeAppointmentActivity extends AppCompatActivity {

    PageTakeAppointment pageTakeAppointment;

    /**
     * Set in onCreate so the hour list can start the detail screen from it. It holds the most
     * recently created instance until that one is destroyed.
     */
    public static TakeAppointmentActivity instance;

    /**
     * Read only once in onCreate, so it has to be set before this activity starts. Changing it
     * later does not update the header.
     */
    public static String doctor_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        pageTakeAppointment = new PageTakeAppointment(this);
        // The header views are found only after the page has been set as content, because they are
        // looked up in that content.
        setContentView(pageTakeAppointment);
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView headerTv = (TextView) findViewById(R.id.header_tv);
        headerTv.setText(doctor_name);

        GoogleAnalyticsManager.getInstance().setScreen("Randevu_Alma_Tarih_Saat_Sec");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points at this activity. A newer instance created
        // before this one is destroyed therefore keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
