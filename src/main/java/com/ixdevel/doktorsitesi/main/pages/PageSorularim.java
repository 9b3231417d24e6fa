/*
 * Shows two choices, unanswered and answered questions; clicking either one sets
 * PageUzmanaSorduklarim.Question_Status to the matching value and opens UzmanaSorduklarimActivity,
 * and the page itself is the click listener for both.
 */
package com.ixdevel.doktorsitesi.main.pages;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.sorularim.PageUzmanaSorduklarim;
import com.ixdevel.doktorsitesi.main.sorularim.UzmanaSorduklarimActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;

/**
 * This class shows buttons.
 *
 */
public class PageSorularim extends Page implements View.OnClickListener{

    View cevaplanmamisTv,cevaplanmisTv;

    public PageSorularim(Activity activity) {
        super(activity);

        init();
    }

    private void init() {

        final View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_sorularim_tip_sec, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        cevaplanmamisTv = view.findViewById(R.id.main_soru_tip_cevaplanmamis_tv);
        cevaplanmisTv=view.findViewById(R.id.main_soru_tip_cevaplanmis_tv);

        cevaplanmamisTv.setOnClickListener(this);
        cevaplanmisTv.setOnClickListener(this);
        getPageContainer().addView(view, params);
    }

    @Override
    public void onClick(View view) {

        // The clicked view is matched by identity against the two stored views; a click on any
        // other view does nothing.
        if(view.equals(cevaplanmamisTv)) {

            // The status goes through a static field, so it is set before the activity is started.
            PageUzmanaSorduklarim.Question_Status=PageUzmanaSorduklarim.Question_Status_Cevaplanmamis;
            //cevaplanmamış sekmesini aç
            UtilityActivity.startActivity(getPageActivity(), UzmanaSorduklarimActivity.class);
        }
        else if(view.equals(cevaplanmisTv)){

            PageUzmanaSorduklarim.Question_Status=PageUzmanaSorduklarim.Question_Status_Cevapli;
            //cevaplanmış sekmesini aç
            UtilityActivity.startActivity(getPageActivity(), UzmanaSorduklarimActivity.class);
        }

    }
}
