/*
 * Lists the bookable hours of one day as tappable rows. The constructor keeps only the hours whose
 * status is 0. Tapping a row stores the day's date and that hour in PageTakeAppointmentDetail's
 * static fields, then starts TakeAppointmentDetailActivity from TakeAppointmentActivity.instance.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResult;
import com.ixdevel.doktorsitesi.service.models.Hour;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;

import java.util.ArrayList;
import java.util.List;

public class TakeAppointmentListAdapter extends BaseAdapter implements View.OnClickListener {

    LayoutInflater layoutInflater;

    /**
     * Copied into PageTakeAppointmentDetail.dateStr on every tap, so it must be in the dd.MM.yyyy
     * form the form page parses.
     */
    String date;

    List<Hour> hours = new ArrayList<Hour>();

    public TakeAppointmentListAdapter(Context context, ExpertAppointmentsResult expertAppointmentsResult) {
        date = expertAppointmentsResult.getDate();

        // A day with no hour list gets an empty list, so its column shows no rows.
        if (expertAppointmentsResult.getHours() == null) {
            hours = new ArrayList<Hour>();
        } else {
            // only hours with status 0 are offered
            for (Hour hour : expertAppointmentsResult.getHours()) {
                if (hour.getStatus() == 0) {
                    hours.add(hour);
                }
            }
        }


        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
           return hours.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are never looked up through the adapter. Taps are handled from the hour kept in
        // each row's tag.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is, so its text, tag and listener are all rewritten here for
        // the new position.
        if (view == null)
            view = layoutInflater.inflate(R.layout.randevu_al_list_item, null);

        TextView tv = (TextView) view.findViewById(R.id.randevu_al_list_item_tv);
        tv.setText(hours.get(position).getHour());
        tv.setTag(hours.get(position).getHour());
        tv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the hour string set in getView, which is the same text the row shows.
        String hourStr = (String) v.getTag();
        PageTakeAppointmentDetail.dateStr = date;
        PageTakeAppointmentDetail.hourStr = hourStr;
        UtilityActivity.startActivity(TakeAppointmentActivity.instance, TakeAppointmentDetailActivity.class);
    }
}
