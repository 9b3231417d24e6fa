/*
 * Hosts a PagePopulerUzmanlarFilter as the whole screen and keeps its spinner choices across
 * recreation. onCreate restores indices from saved state first, otherwise from the intent extras,
 * and uses the one-argument constructor when there are no extras. The header back view and the
 * system back both decrement PagePopulerUzmanlarFilter.staticFilterCount and replace its static
 * data and data2 before finishing.
 */
package com.ixdevel.doktorsitesi.main.popularuzmanlarfilter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;

public class PopularUzmanlarFilterActivity extends AppCompatActivity {
    private RelativeLayout header_back_view;
    private View backView;
    PagePopulerUzmanlarFilter experts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                experts = new PagePopulerUzmanlarFilter(this);
            } else {
                // getIntArray gives null when the key is absent; the two-argument constructor then
                // starts from -1 values.
                int[] list = extras.getIntArray("spinnerValues");
                experts = new PagePopulerUzmanlarFilter(this, list);
            }
        } else {
            int[] list = savedInstanceState.getIntArray("spinnerValues");
            experts = new PagePopulerUzmanlarFilter(this, list);
        }

        setContentView(experts);

        backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes the increment made when the page was built.
                PagePopulerUzmanlarFilter.staticFilterCount--;
                PagePopulerUzmanlarFilter.data = new GetExpertsData();
                PagePopulerUzmanlarFilter.data2 = new FilterData();
                finish();
            }
        });

        TextView tv = (TextView) findViewById(R.id.header_tv);
        tv.setText(R.string.populer_uzmanlar);

        // Report screen to analytics
        GoogleAnalyticsManager.getInstance().setScreen("Populer_Uzmanlar_Filtrele");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live spinner indices under the key onCreate reads back.
        outState.putIntArray("spinnerValues", experts.getSpinnerValues());
    }

    // Geri butonuna basıldığında
    @Override
    public void onBackPressed() {
        // Performs the same reset as the header back view.
        PagePopulerUzmanlarFilter.staticFilterCount--;
        PagePopulerUzmanlarFilter.data = new GetExpertsData();
        PagePopulerUzmanlarFilter.data2 = new FilterData();
        finish();
    }
}
