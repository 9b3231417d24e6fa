/*
 * Hosts a PageMakaleler article list full screen under a header. The header shows the static
 * doctor_name, and its back view finishes the activity. The screen is also recorded for analytics.
 */
package com.ixdevel.doktorsitesi.doctordetail.makaleler;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class MakalelerActivity extends AppCompatActivity {

    /**
     * Set by the caller before starting this activity. If it is null, TextView.setText shows an
     * empty header.
     */
    public static String doctor_name;
    PageMakaleler pageMakaleler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageMakaleler = new PageMakaleler(this);
        setContentView(pageMakaleler);

        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        TextView tv = (TextView) findViewById(R.id.header_tv);
        tv.setText(doctor_name);

        GoogleAnalyticsManager.getInstance().setScreen("Doktor_Makaleler");

    }
}
