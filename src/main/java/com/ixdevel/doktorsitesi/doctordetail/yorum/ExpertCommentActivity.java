/*
 * Hosts a PageExpertComment as the whole content view, passing it the expert id and token from the
 * intent, and wires the header's back button and title.
 */
package com.ixdevel.doktorsitesi.doctordetail.yorum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;

public class ExpertCommentActivity extends AppCompatActivity {
    PageExpertComment pageExpertComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent; the page uses this id for the new-comment
        // screen.
        int expertId = intent.getIntExtra("expertId", 0);
        String token = intent.getStringExtra("token");

        pageExpertComment = new PageExpertComment(this, expertId, token);
        setContentView(pageExpertComment);

        // The header views come from the page's inflated layout, so they can only be found after
        // setContentView.
        View backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tv = (TextView) findViewById(R.id.header_tv);
        tv.setText(R.string.yorumlar);

        GoogleAnalyticsManager.getInstance().setScreen("Tum_Yorumlar");
    }

}
