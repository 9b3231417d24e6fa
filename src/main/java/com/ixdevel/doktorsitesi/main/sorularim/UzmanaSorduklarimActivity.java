/*
 * Screen that hosts PageUzmanaSorduklarim as its whole content, makes the back view finish it, and
 * sets the header to answered or awaiting-answer from the page's static Question_Status.
 */
package com.ixdevel.doktorsitesi.main.sorularim;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;

public class UzmanaSorduklarimActivity extends AppCompatActivity {

    PageUzmanaSorduklarim pageUzmanaSorduklarim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Building the page already sends the first request, so Question_Status must be set before
        // this line.
        pageUzmanaSorduklarim = new PageUzmanaSorduklarim(this);

        setContentView(pageUzmanaSorduklarim);


        // The header views live in the page's layout, so they can only be found after
        // setContentView.
        View backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView headerTv = (TextView) findViewById(R.id.header_tv);

        // If the status is neither value, the header keeps the text from its layout.
        if (PageUzmanaSorduklarim.Question_Status == PageUzmanaSorduklarim.Question_Status_Cevapli) {
            headerTv.setText(R.string.cevaplanmis);
        } else if (PageUzmanaSorduklarim.Question_Status == PageUzmanaSorduklarim.Question_Status_Cevaplanmamis) {
            headerTv.setText(R.string.cevap_bekleyen);
        }

    }
}
