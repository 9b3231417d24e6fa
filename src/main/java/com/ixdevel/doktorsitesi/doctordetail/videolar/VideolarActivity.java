/*
 * Screen whose whole content is the video page; it wires the header back view to finish, shows the
 * doctor's name as the header title and reports the screen name to analytics.
 */
package com.ixdevel.doktorsitesi.doctordetail.videolar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class VideolarActivity extends AppCompatActivity {

    PageVideolar pageVideolar;
    /**
     * Read in onCreate for the header, so it must be set before this activity starts.
     */
    public static String doctor_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageVideolar = new PageVideolar(this);
        // The header views are looked up after this call, so they must be part of the page's
        // inflated content.
        setContentView(pageVideolar);

        // back
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView titleTv = (TextView)findViewById(R.id.header_tv);
        titleTv.setText(doctor_name);

        GoogleAnalyticsManager.getInstance().setScreen("Doktor_Videolar");
    }

}
