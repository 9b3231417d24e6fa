/*
 * Shows one expert's question-and-answer list under a header that displays a name and closes the
 * screen when its back view is tapped. The header name comes from the static doctor_name, which
 * has to be set before the activity is created, because onCreate reads it only once.
 */
package com.ixdevel.doktorsitesi.doctordetail.sorular;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class ExpertAnswersActivity extends AppCompatActivity{
    /**
     * This field is read only in onCreate, so assigning it after the screen is open does not
     * change the header.
     */
    public static String doctor_name;

    PageExpertAnswers pageExpertAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page builds its layout and sends the first request in its constructor. The header
        // views are looked up only after setContentView, because findViewById cannot find them
        // before then.
        pageExpertAnswers = new PageExpertAnswers(this);
        setContentView(pageExpertAnswers);

        View header_back_view = findViewById(R.id.header_back_view);
        header_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv = (TextView) findViewById(R.id.header_tv);
        tv.setText(doctor_name);

        GoogleAnalyticsManager.getInstance().setScreen("Doktor_Soru_Cevaplari");    //GoogleAnalitycs
    }
}
