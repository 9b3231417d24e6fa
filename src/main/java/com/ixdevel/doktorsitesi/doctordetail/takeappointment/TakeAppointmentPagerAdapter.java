/*
 * Turns each TakeAppoinmentPageItem into a pager page with three day columns. For each non-null
 * day, it fills that column's ListView with a TakeAppointmentListAdapter and writes the date and
 * day name. Null days leave their column as inflated. Built pages are cached by position in pages,
 * so returning to a page reuses the same view. destroyItem only detaches the view from the pager,
 * and the cache keeps it.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResult;
import com.ixdevel.doktorsitesi.utilities.UtilityDate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TakeAppointmentPagerAdapter extends PagerAdapter {

    List<TakeAppoinmentPageItem> pageItemList;

    LayoutInflater layoutInflater;

    Context context;

    /**
     * Never cleared, so every page built stays in memory for the adapter's lifetime. A new adapter
     * starts with an empty cache.
     */
    HashMap<Integer, View> pages = new HashMap<Integer, View>();

    public TakeAppointmentPagerAdapter(List<TakeAppoinmentPageItem> pageItemList, Context context) {
        this.pageItemList = pageItemList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return pageItemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = null;
        // pages are built once and cached by position
        if (pages.containsKey(position))
            view = pages.get(position);
        else {
            view = layoutInflater.inflate(R.layout.randevu_al_page_item, null);

            ExpertAppointmentsResult result1 = pageItemList.get(position).getList1();
            // Only the last page can have null slots. With 7 days, its second and third columns
            // are skipped and stay empty.
            if (result1 != null) {
                ListView listView1 = (ListView) view.findViewById(R.id.randevu_al_page_item_listview_1);
                TakeAppointmentListAdapter listAdapter1 = new TakeAppointmentListAdapter(context, result1);
                listView1.setAdapter(listAdapter1);
                TextView dateTv1 = (TextView) view.findViewById(R.id.randevu_al_page_item_date_tv_1);
                dateTv1.setText(result1.getDate());

                TextView dayTv = (TextView) view.findViewById(R.id.randevu_al_page_item_day_name_tv_1);
                // Uses the same dd.MM.yyyy pattern that the form page uses to parse the date
                // passed on from the hour list.
                Date date = UtilityDate.convertStringToDate(result1.getDate(), "dd.MM.yyyy");
                dayTv.setText(UtilityDate.getDayNameFromDate(date));
            }


            ExpertAppointmentsResult result2 = pageItemList.get(position).getList2();
            if (result2 != null) {
                ListView listView2 = (ListView) view.findViewById(R.id.randevu_al_page_item_listview_2);
                TakeAppointmentListAdapter listAdapter2 = new TakeAppointmentListAdapter(context, result2);
                listView2.setAdapter(listAdapter2);
                TextView dateTv2 = (TextView) view.findViewById(R.id.randevu_al_page_item_date_tv_2);
                dateTv2.setText(result2.getDate());

                TextView dayTv = (TextView) view.findViewById(R.id.randevu_al_page_item_day_name_tv_2);
                Date date = UtilityDate.convertStringToDate(result2.getDate(), "dd.MM.yyyy");
                dayTv.setText(UtilityDate.getDayNameFromDate(date));
            }


            ExpertAppointmentsResult result3 = pageItemList.get(position).getList3();
            if (result3 != null) {
                ListView listView3 = (ListView) view.findViewById(R.id.randevu_al_page_item_listview_3);
                TakeAppointmentListAdapter listAdapter3 = new TakeAppointmentListAdapter(context, result3);
                listView3.setAdapter(listAdapter3);
                TextView dateTv3 = (TextView) view.findViewById(R.id.randevu_al_page_item_date_tv_3);
                dateTv3.setText(result3.getDate());

                TextView dayTv = (TextView) view.findViewById(R.id.randevu_al_page_item_day_name_tv_3);
                Date date = UtilityDate.convertStringToDate(result3.getDate(), "dd.MM.yyyy");
                dayTv.setText(UtilityDate.getDayNameFromDate(date));
            }


            pages.put(position, view);}

        // A cached view can be added again here because destroyItem removed it from the container.
        // Adding a view that still has a parent would throw IllegalStateException.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view but leaves it in the cache, so instantiateItem can add it back without
        // building it again.
        container.removeView((View) object);
    }


}
