/*
 * Supplies a ViewPager with one page per video result. Each page shows a thumbnail loaded by
 * Picasso, the video title, and a click handler that opens VideoDetayActivity. instantiateItem
 * adds the inflated view to the container and returns that same view as the page key.
 * isViewFromObject matches keys by identity, and destroyItem removes the view again.
 */
package com.ixdevel.doktorsitesi.doctordetail;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.VideoDetayActivity;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DoctorDetailVideosPagerAdapter extends PagerAdapter {

    /**
     * getCount reads size() on every call, so the list must be non-null. Under PagerAdapter rules,
     * changes to it need notifyDataSetChanged.
     */
    List<GetExpertVideosResult> results;
    Activity activity;

    public DoctorDetailVideosPagerAdapter(Activity activity, List<GetExpertVideosResult> results) {
        this.results = results;
        this.activity = activity;
    }

    @Override public int getCount() {
        return results.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; container.addView then gives the page default layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.doctor_detail_videos_item, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.doctor_detail_video_item_iv);
        TextView tv = (TextView) view.findViewById(R.id.doctor_detail_video_item_tv);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.doctor_detail_video_item_pb);

        // The spinner is hidden on both success and error, so a failed thumbnail never leaves it
        // spinning.
        Picasso.with(activity).load(results.get(position).getVideopictureurl()).into(imageView, new Callback() {
            @Override public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });

        tv.setText(results.get(position).getVideotitle());

        container.addView(view);

        // The result is stored on the view, so the click handler reads the item from the tapped
        // view rather than from a captured position.
        view.setTag(results.get(position));

        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openVideoDetailPage((GetExpertVideosResult) v.getTag());
            }
        });

        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The chosen result is handed to VideoDetayActivity through a static field, which is set
     * before the activity is started.
     */
    private void openVideoDetailPage(GetExpertVideosResult expertVideosResult) {
        VideoDetayActivity.getExpertVideosResult = expertVideosResult;
        UtilityActivity.startActivity(activity, VideoDetayActivity.class);
    }
}
