/*
 * Shows an expert's videos as a RecyclerView list. Each row displays a thumbnail, title, view
 * count and a shortened duration. A tap hands the row's whole result object to the video detail
 * screen through a static field and opens it. Data only grows through addToList, one page at a
 * time.
 */
package com.ixdevel.doktorsitesi.doctordetail.videolar;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.VideoDetayActivity;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DoktorVideolarAdapter extends RecyclerView.Adapter<DoktorVideolarAdapter.ViewHolder> {


    Activity activity;
    Picasso picasso;

    List<GetExpertVideosResult> list = new ArrayList<>();

    public DoktorVideolarAdapter(Activity activity) {
        this.activity = activity;
        picasso = Picasso.with(activity);

    }

    @Override
    public DoktorVideolarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity).inflate(R.layout.videos_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(DoktorVideolarAdapter.ViewHolder holder, int position) {
        GetExpertVideosResult tmpResult = list.get(position);

        // A thumbnail that fails to load falls back to the default user photo.
        picasso.load(tmpResult.getVideopictureurl()).error(R.drawable.user_photo).into(holder.videoIv);
        String title = tmpResult.getVideotitle();
        holder.videoTitleTv.setText(title);
        // The hit count is shown with an " İzlenme" suffix, for example 120 becomes "120 İzlenme".
        holder.videoCountTv.setText(tmpResult.getVideohit() + " İzlenme");
        String duration = "";
        // substring(3) drops the first three characters, e.g. "00:04:12" becomes "04:12"; a null
        // value or one shorter than three characters throws, and the duration stays empty.
        try {
            duration = tmpResult.getVideotime().substring(3) + "";
        } catch (Exception e) {
        }
        holder.videoDurationTv.setText(duration);

        // The whole result object is stored as the tag so the shared listener can pass it on
        // without a list lookup.
        holder.layoutView.setTag(tmpResult);
        holder.layoutView.setOnClickListener(onClickListener);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GetExpertVideosResult expertVideosResult = (GetExpertVideosResult) view.getTag();
            // Set before starting the activity, which reads this static field.
            VideoDetayActivity.getExpertVideosResult = expertVideosResult;
            UtilityActivity.startActivity(activity, VideoDetayActivity.class);
            // When the list is shown inside a video detail screen, that screen is finished after
            // starting the new one, so video detail screens do not pile up on the back stack.
            if (activity instanceof VideoDetayActivity) {// video detay activity den videolara gittigimizde video açivitiyi kapatiyoruz
                activity.finish();
            }

        }
    };

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Appends a new page of results
     *
     * @param getExpertVideosResults loaded items
     */
    public void addToList(List<GetExpertVideosResult> getExpertVideosResults) {
        if (getExpertVideosResults != null) {
            list.addAll(getExpertVideosResults);
            // Rebinds every row, not only the appended range.
            notifyDataSetChanged();
        }
    }


    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layoutView;
        public ImageView videoIv;
        public TextView videoTitleTv;
        public TextView videoCountTv;

        public TextView videoDurationTv;

        public ViewHolder(View v) {
            super(v);
            layoutView = v.findViewById(R.id.videos_list_item_layout);
            videoIv = (ImageView) v.findViewById(R.id.videos_list_item_iv);
            videoTitleTv = (TextView) v.findViewById(R.id.videos_list_item_title_tv);
            videoCountTv = (TextView) v.findViewById(R.id.videos_list_item_count_tv);

            videoDurationTv = (TextView) v.findViewById(R.id.videos_list_duration_tv);
        }
    }


}
