/*
 * Builds the page where a visitor picks an appointment day and hour for the expert in the static
 * DoktorDetayActivity.expertId and the static workid. The constructor inflates a layout holding a
 * ViewPager and asks the API for the expert's appointment days straight away. It packs those days
 * three per page into TakeAppoinmentPageItem objects and gives them to a new
 * TakeAppointmentPagerAdapter. The left and right arrows move the pager one page back or forward.
 * Both static ids are read inside the constructor, so they have to be set before this page is
 * created.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResponse;
import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResult;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageTakeAppointment extends Page implements View.OnClickListener {

    ViewPager viewPager;

    TakeAppointmentPagerAdapter adapter;

    /**
     * Static so that PageTakeAppointmentDetail.randevuAl sends the same value with the booking. It
     * is read once in init, so changing it later does not refetch the days.
     */
    public static int workid = 0;

    public PageTakeAppointment(Activity activityInstance) {
        super(activityInstance);
        init();
    }

    private void init() {
        View pageView = LayoutInflater.from(getPageActivity()).inflate(R.layout.take_appointment_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        viewPager = (ViewPager) pageView.findViewById(R.id.take_appointment_viewpager);

        // Keeps up to 30 pages alive on each side of the current one, so swiping back and forth
        // rarely asks the adapter to rebuild or remove pages.
        viewPager.setOffscreenPageLimit(30);

        getPageContainer().addView(pageView, params);

        // Both arrows share this page's onClick, which tells them apart by view id.
        findViewById(R.id.randevu_al_left).setOnClickListener(this);
        findViewById(R.id.randevu_al_right).setOnClickListener(this);

        getExpertAppointments(DoktorDetayActivity.expertId, workid);
    }

    private void getExpertAppointments(int expert_id, int work_id) {
        // The spinner opened here is closed in both success and failure, so it cannot stay on
        // screen after the request ends.
        showProgress();
        ApiManager.getInstance().getExpertAppointments(expert_id, work_id, new Callback<ExpertAppointmentsResponse>() {
            @Override
            public void success(ExpertAppointmentsResponse expertAppointmentsResponse, Response response) {
                Log.e("success", "getExpertAppointments response: " + expertAppointmentsResponse);
                List<TakeAppoinmentPageItem> takeAppoinmentPageItems = new ArrayList<TakeAppoinmentPageItem>();

                // When the results are null, no adapter is set and the pager stays empty, but the
                // spinner is still closed below.
                if (expertAppointmentsResponse.getResults() != null) {

                    int count = expertAppointmentsResponse.getResults().size();

                    // group the days three per page; missing trailing days stay null
                    for (int a = 0; a < count; ) {

                        // The index is advanced inside each get call even when that call throws,
                        // so a short last group still ends the loop. With 7 days, the pages are
                        // [0,1,2], [3,4,5] and [6,null,null]. After get(6), a is 7; get(7) and
                        // get(8) throw and leave null, and a reaches 9, which ends the loop.
                        ExpertAppointmentsResult result1 = null;

                        try {
                            result1 = expertAppointmentsResponse.getResults().get(a++);
                        } catch (Exception ex) {
                            break;
                        }

                        ExpertAppointmentsResult result2 = null;
                        try {
                            result2 = expertAppointmentsResponse.getResults().get(a++);
                        } catch (Exception ex) {
                        }

                        ExpertAppointmentsResult result3 = null;
                        try {
                            result3 = expertAppointmentsResponse.getResults().get(a++);
                        } catch (Exception ex) {
                        }

                        TakeAppoinmentPageItem takeAppoinmentPageItem = new TakeAppoinmentPageItem(result1, result2, result3);
                        takeAppoinmentPageItems.add(takeAppoinmentPageItem);
                    }

                    // Each successful response builds a new adapter, and with it a fresh page
                    // cache, replacing any earlier one.
                    adapter = new TakeAppointmentPagerAdapter(takeAppoinmentPageItems, getPageActivity());
                    viewPager.setAdapter(adapter);

                }
                closeProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getExpertAppointments error: " + error);
                closeProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.randevu_al_left) {
            try {
                // On the first page this asks for index -1, which ViewPager clamps to 0. Any
                // exception, such as one raised before an adapter is set, is swallowed, so the tap
                // does nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } catch (Exception ex) {

            }
        } else if (v.getId() == R.id.randevu_al_right) {
            try {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } catch (Exception ex) {

            }
        }
    }
}
