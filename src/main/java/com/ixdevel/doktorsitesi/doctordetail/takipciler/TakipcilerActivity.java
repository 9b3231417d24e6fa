/*
 * Screen whose whole content is the follower page; it wires the header back view to finish, sets a
 * fixed header title and reports the screen name to analytics.
 */
package com.ixdevel.doktorsitesi.doctordetail.takipciler;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class TakipcilerActivity extends AppCompatActivity {

    public static int expertId;
    PageTakipciler pageTakipciler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageTakipciler = new PageTakipciler(this);
        // The header views are looked up after this call, so they must be part of the page's
        // inflated content.
        setContentView(pageTakipciler);

        // back
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.header_tv);
        titleTv.setText("Takipçiler");

        GoogleAnalyticsManager.getInstance().setScreen("Doktor_Takipciler");

    }

}
