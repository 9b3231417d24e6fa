/*
 * Shows a PageBransAra page inside this activity's container layout, and closes the screen when
 * the back view is tapped.
 */
package com.ixdevel.doktorsitesi.main.populerbranslar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.pages.PageBransAra;

public class PopulerBranslarActivity extends AppCompatActivity {

    PageBransAra experts;
    private View backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.populer_branslar_activity);
        // The container is looked up after setContentView, because before that the layout is not
        // inflated and findViewById would return null.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.populer_branslar_container);
        relativeLayout.addView(experts = new PageBransAra(this));
        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
