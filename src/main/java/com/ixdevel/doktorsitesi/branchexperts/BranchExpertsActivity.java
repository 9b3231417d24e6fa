/*
 * Shows the list of doctors for one branch. It builds a PageBranchExperts as the whole content
 * view and wires the header back view to close the activity. It also reports the screen to
 * analytics under "Brans_Doktorlari".
 */
package com.ixdevel.doktorsitesi.branchexperts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class BranchExpertsActivity extends AppCompatActivity {
    PageBranchExperts experts;
    private View backView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        experts = new PageBranchExperts(this);
        setContentView(experts);
        // PageBranchExperts only inflates its layout when its static result is set, so this view
        // can be missing. In that case setOnClickListener throws into the empty catch and there is
        // no back handler.
        backView = findViewById(R.id.header_back_view);
        try {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
        }

        // Goes through the shared analytics instance, which reaches its tracker only if
        // setDoktorSitesiApplication has already run.
        GoogleAnalyticsManager.getInstance().setScreen("Brans_Doktorlari");
    }



}
