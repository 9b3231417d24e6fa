/*
 * Uses a PagePopulerUzmanlar as its whole content view and builds it with spinner values taken
 * from saved state or from intent extras. The values are saved again when the activity is
 * recreated. Leaving through the header or the back key resets PagePopulerUzmanlarFilter's shared
 * filter objects.
 */
package com.ixdevel.doktorsitesi.main.populeruzmanlar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.FilterData;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.PagePopulerUzmanlarFilter;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;

public class PopulerUzmanlarActivity extends AppCompatActivity {

    PagePopulerUzmanlar experts;
    private View backView;
    private RelativeLayout header_back_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent. A fresh start reads spinnerValues from the
        // extras, or uses the one-argument constructor when there are none; getIntArray returns
        // null when the key is absent.
        if (savedInstanceState == null) {
            //if there is no saved instance state, populate.
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                experts = new PagePopulerUzmanlar(this);
            } else {
                int[] spinnerValues = extras.getIntArray("spinnerValues");
                experts = new PagePopulerUzmanlar(this, spinnerValues);
            }
        } else {
            //use the previously saved data to populate.
            int[] spinnerValues = savedInstanceState.getIntArray("spinnerValues");
            experts = new PagePopulerUzmanlar(this, spinnerValues);
        }
        // The page itself is the content view, so the header views found below come from the
        // page's inflated layout.
        setContentView(experts);
        backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.header_tv);
        header_back_view = (RelativeLayout) findViewById(R.id.header_back_view);
        // This is the same id as backView, so this listener replaces the one set above: a header
        // tap resets the shared filter and then finishes.
        header_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagePopulerUzmanlarFilter.data = new GetExpertsData();
                PagePopulerUzmanlarFilter.data2 = new FilterData();
                finish();

            }
        });


        titleTv.setText(R.string.populer_uzmanlar);

        GoogleAnalyticsManager.getInstance().setScreen("Populer_Uzmanlar");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity builds the page with the same values through the
        // restore branch of onCreate.
        outState.putIntArray("spinnerValues", experts.spinnerValues);
    }

    @Override
    public void onBackPressed() {
        // Both static objects are replaced before finishing, so the next list opened starts from
        // fresh filter objects instead of this screen's selections.
        PagePopulerUzmanlarFilter.data = new GetExpertsData();
        PagePopulerUzmanlarFilter.data2 = new FilterData();
        finish();
    }
}
