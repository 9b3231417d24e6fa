/*
 * Shows the signed-in user's appointments on a Caldroid month calendar with a list below it.
 * getAppointments requests up to 30 appointments dated from today to 30 days ahead, keeps them in
 * results and colors each appointment day; updateList then fills the list with the appointments on
 * lastSelectedDate, which starts as today. Tapping a day updates the date label, the list and the
 * highlight. updateSelected restores the previous day's appointment or today styling before it
 * marks the new day. results is replaced on each successful fetch and lastSelectedDate on each
 * selection.
 */
package com.ixdevel.doktorsitesi.main.pages;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.detailpages.RandevuDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsData;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsResponse;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsResult;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDate;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This class shows calendar view.
 *
 */
public class PageRandevularim extends Page {

    /**
     * Pattern used to parse each appointment's date string, with a literal T between the date and
     * the time.
     */
    public static final String randevuDateFormat = "yyyy-MM-dd'T'HH:mm:ss";

    private LinearLayout randevuListesi;  //Randevu Listesi
    private TextView seciliTarih;
    private CaldroidFragment caldroidFragment;
    /**
     * Label format for the selected day: two-digit day, full month name, weekday name and year, in
     * the device's default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM EEEE yyyy", Locale.getDefault());
    /**
     * Starts as now, so the first list after loading shows today's appointments; updateSelected
     * replaces it on every tap.
     */
    private Date lastSelectedDate = new Date();
    /**
     * Replaced as a whole by each successful fetch; updateList and updateSelected both scan it.
     */
    private List<GetAppointmentsResult> results = new ArrayList<GetAppointmentsResult>();

    public PageRandevularim(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_randevularim, null);

        seciliTarih = (TextView)view.findViewById(R.id.main_randevu_calendar_secili_tarih_tv);

        caldroidFragment = new CaldroidFragment();
        caldroidFragment.setCaldroidListener(listener);

        // Setup arguments
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so one is added for the calendar's 1-based month
        // argument; index 0 is sent as 1.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putBoolean("squareTextViewCell", false);
        args.putInt("startDayOfWeek", CaldroidFragment.MONDAY);
        caldroidFragment.setArguments(args);

        // commit only schedules the transaction; any exception from the fragment manager is
        // swallowed, which leaves the calendar area empty.
        try {
            FragmentTransaction t = MainActivity.instance.getSupportFragmentManager().beginTransaction();
            t.replace(R.id.main_randevu_calendar, caldroidFragment);
            t.commit();
        } catch (Exception e) {
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getPageContainer().addView(view, params);

        //populate secili tarih
        seciliTarih.setText(dateFormat.format(new Date()));

        //Randevu listesi görünümünü al
        randevuListesi = (LinearLayout)view.findViewById(R.id.main_randevu_list_layout);

        //get appointments. update calendar as well
        getAppointments();
    }

    /**
     * Fetches again and re-marks the calendar. The list then shows the selected date again.
     */
    public void reload() {
        getAppointments();
    }

    /**
     * Clears the list and refills it with every appointment whose parsed date falls on the same
     * day as date, in the order of results; entries whose date cannot be parsed are skipped
     * silently.
     */
    private void updateList(Date date) {

        //clear previous items
        randevuListesi.removeAllViews();

        //get randevular for this date
        for(GetAppointmentsResult result : results) {

            try {
                final Date tmpDate = UtilityDate.convertStringToDate(result.getAppointmentdate(), randevuDateFormat);

                if(UtilityDate.isSameDay(date, tmpDate)) {

                    //add list item
                    randevuListesi.addView(getRandevuListItem(result));
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Moves the calendar highlight from lastSelectedDate to date. In the loop, each appointment on
     * the old day gets its light blue and red-text marking back, and each appointment on the new
     * day gets a holo blue background with black text. The today styling comes after the loop, so
     * it wins over appointment colors on the same day.
     */
    private void updateSelected(Date date){

        if (lastSelectedDate != null){

            Date now = new Date();

            for(GetAppointmentsResult result : results) {

                try {
                    final Date tmpDate = UtilityDate.convertStringToDate(result.getAppointmentdate(), randevuDateFormat);

                    //işaretlediğimiz tarihleri önceki haline gönder
                    if (UtilityDate.isSameDay(lastSelectedDate, tmpDate)) {
                        caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getPageActivity(), R.color.blue_light), lastSelectedDate);
                        caldroidFragment.setTextColorForDate(R.color.red, lastSelectedDate);
                    }

                    if(UtilityDate.isSameDay(date, tmpDate)) {
                        caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getPageActivity(), R.color.caldroid_holo_blue_light), date);
                        caldroidFragment.setTextColorForDate(R.color.color_black, date);
                    }
                } catch (Exception e) {
                }
            }
            
            // If the day being left is today, it gets its primary-color border back, overriding
            // any appointment coloring set in the loop.
            if(UtilityDate.isSameDay(now, lastSelectedDate)) {
                //önceki seçili tarih bugün ise
                caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getPageActivity(), R.drawable.caldroid_primary_color_border), lastSelectedDate);
                caldroidFragment.setTextColorForDate(R.color.color_black, lastSelectedDate);
            }

            //şimdinin ve seçili tarihin tarihi aynı ise
            if(UtilityDate.isSameDay(now, date)) {
                // A newly selected today gets a primary-color fill with white text; any other day
                // in the current month only gets black text, and days in other months keep their
                // colors.
                caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getPageActivity(), R.color.primary_color), date);
                caldroidFragment.setTextColorForDate(R.color.color_white, date);
            } else if(UtilityDate.isInSameMonth(now, date)) {
                caldroidFragment.setTextColorForDate(R.color.color_black, date);
            }
        }

        lastSelectedDate = date;

        // The same date is both start and end, so one day is selected; refreshView then redraws
        // the colors set above.
        caldroidFragment.setSelectedDates(lastSelectedDate, lastSelectedDate);
        caldroidFragment.refreshView();
    }

    private void getAppointments() {

        String token = UserManager.getInstance().getToken();

        // Without a token no request is made and only the login prompt is shown.
        if(TextUtils.isEmpty(token)) {

            //show user login required dialog
            UserManager.getInstance().showMustLoginDialog(getPageActivity());

        } else {

            showProgress();

            //prepare data
            GetAppointmentsData data = new GetAppointmentsData();
            data.setToken(token);
            // Offset 0 and limit 30 request only the first 30 appointments in the range; no
            // further pages are asked for.
            data.setOffset(0);
            data.setLimit(30);

            //set start datesi
            String dateToday = UtilityDate.convertDateToString(new Date(), "yyy-MM-dd");
            data.setDatestart(dateToday);

            //set end datesi
            String dateEnd = UtilityDate.convertDateToString(UtilityDate.addDays(new Date(), 30), "yyy-MM-dd");
            data.setDateend(dateEnd);

            //get from service
            ApiManager.getInstance().getAppointments(data, new Callback<GetAppointmentsResponse>() {
                @Override
                public void success(GetAppointmentsResponse randevularimResponse, Response response) {

                    Log.e("getAppointments", "success: " + randevularimResponse);

                    closeProgress();

                    // A null result list leaves the previous results, calendar colors and list
                    // unchanged.
                    if(randevularimResponse.getResult() != null) {

                        results = randevularimResponse.getResult();

                        // Maps each appointment's parsed date to its marker color, and each map is
                        // applied in a single call below; appointments with an equal Date value
                        // share one entry.
                        final HashMap<Date, Drawable> backgroundForDateMap = new HashMap<Date, Drawable>();
                        final HashMap<Date, Integer> textColorForDateMap = new HashMap<Date, Integer>();

                        for(GetAppointmentsResult result : results) {

                            try {
                                final Date date = UtilityDate.convertStringToDate(result.getAppointmentdate(), randevuDateFormat);

                                if(date != null) {

                                    //randevu olan günleri işaretle
                                    backgroundForDateMap.put(date, ContextCompat.getDrawable(getPageActivity(), R.color.blue_light));
                                    textColorForDateMap.put(date, R.color.red);
                                }

                            } catch (Exception e) {
                            }
                        }

                        caldroidFragment.setBackgroundDrawableForDates(backgroundForDateMap);
                        caldroidFragment.setTextColorForDates(textColorForDateMap);
                        // Calendar colors are set and redrawn before the list is rebuilt for
                        // lastSelectedDate, which stays today until a day is tapped.
                        caldroidFragment.refreshView();

                        //update list for the selected date (today at first)
                        updateList(lastSelectedDate);
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    closeProgress();

                    Log.e("getAppointments", "failure: " + error);
                }
            });
        }
    }

    /**
     * Builds one list row showing the start time, message and visit reason. If any step throws,
     * for example on an unparsable date, an empty plain View is returned so the caller still gets
     * a view.
     */
    private View getRandevuListItem(final GetAppointmentsResult result)
    {
        View view;

        try {
            //şablon verisini al
            view = LayoutInflater.from(getPageActivity()).inflate(R.layout.randevularim_list_item, null);

            //Başlangıç Saati TexView
            TextView saatTv = (TextView) view.findViewById(R.id.randevularim_item_start_date);

            //Konu Başlığı Bölümü
            TextView konuTv = (TextView) view.findViewById(R.id.randevularim_item_subject);

            //Ziyaret Sebebi
            TextView ziyaretSebebiTv = (TextView) view.findViewById(R.id.randevularim_item_ziyaret_sebebi);

            //konu bölümü
            konuTv.setText(result.getAppointmentmessage());

            ziyaretSebebiTv.setText(result.getAppointmentvisitreason());

            //set başlangıç saati
            final Date date = UtilityDate.convertStringToDate(result.getAppointmentdate(), randevuDateFormat);
            Calendar startDate = Calendar.getInstance();
            startDate.setFirstDayOfWeek(Calendar.MONDAY);
            startDate.setTime(date);

            // Zero-padded to two digits, so 9 hours and 5 minutes show as 09:05.
            final String hour = String.format("%02d", startDate.get(Calendar.HOUR_OF_DAY));
            final String minutes = String.format("%02d", startDate.get(Calendar.MINUTE));

            saatTv.setText(hour + ":" + minutes);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The appointment is handed over through a static field, set before the detail
                    // activity starts.
                    RandevuDetayActivity.result = result;
                    UtilityActivity.startActivity(getPageActivity(), RandevuDetayActivity.class);
                }
            });

        } catch (Exception e) {

            view = new View(getPageActivity());
        }

        return  view;
    }

    /**
     * Only day selection does anything; month changes, long clicks and view creation leave the
     * page unchanged.
     */
    private CaldroidListener listener = new CaldroidListener() {

        // The label, list and highlight are updated in that order; updateSelected still sees the
        // previous day in lastSelectedDate and replaces it itself.
        @Override
        public void onSelectDate(Date date, View view) {

            //update secili tarih
            seciliTarih.setText(dateFormat.format(date));

            //update list for choosen date
            updateList(date);

            //update selected
            updateSelected(date);
        }

        @Override
        public void onChangeMonth(int month, int year) {
        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onCaldroidViewCreated() {

            if(caldroidFragment.getLeftArrowButton() != null){
            }
        }
    };
}
