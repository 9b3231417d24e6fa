/*
 * Screen that hosts PageYakinimdakiUzmanlar as its whole content, makes the back view finish it,
 * and reports the nearby-experts analytics screen.
 */
package com.ixdevel.doktorsitesi.main.yakindakiuzmanlar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class YakindakiUzmanlarActivity extends AppCompatActivity {

    PageYakinimdakiUzmanlar experts;
    private View backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Building the page already starts the first request, so the static location or cityId
        // must be set before this line.
        experts = new PageYakinimdakiUzmanlar(this);

        setContentView(experts);

        // back_view belongs to the page's layout, so it can only be found after setContentView.
        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GoogleAnalyticsManager.getInstance().setScreen("Yakinimdaki_Uzmanlar");

    }
}
