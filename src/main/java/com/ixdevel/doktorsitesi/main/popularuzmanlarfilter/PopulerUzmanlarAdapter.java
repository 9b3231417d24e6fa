package com.ixdevel.doktorsitesi.main.popularuzmanlarfilter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;
import com.ixdevel.doktorsitesi.service.experts.Source;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists experts in pages. Each row's layout carries the expert's user id as its tag, and a tap
 * opens the detail screen for that id.
 */
public class PopulerUzmanlarAdapter extends RecyclerView.Adapter<PopulerUzmanlarAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView doctorIv;
        public TextView doctorNameTv;
        public TextView doctorBranchTv;
        public RatingBar doctorRating;
        public View layoutView;
        public View premiumView;

        public ViewHolder(View v) {
            super(v);
            doctorIv = (ImageView) v.findViewById(R.id.doctor_list_item_iv);
            doctorNameTv = (TextView) v.findViewById(R.id.doctor_list_item_name_tv);
            doctorBranchTv = (TextView) v.findViewById(R.id.doctor_list_item_brach_tv);
            doctorRating = (RatingBar) v.findViewById(R.id.doctor_list_item_rating);
            layoutView = v.findViewById(R.id.doctor_list_item_layout);
            premiumView = v.findViewById(R.id.doctor_list_item_premium_iv);
        }
    }
    /**
     * Owned by this adapter. It grows only through addToList and empties only through clear, and
     * each change triggers a full refresh.
     */
    List<ExpertsResult> list = new ArrayList<ExpertsResult>();
    Activity activity;
    Picasso picasso;

    public PopulerUzmanlarAdapter(Activity activity) {
        this.activity = activity;
        picasso = Picasso.with(activity);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.doctor_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every lookup below is guarded, so a missing part of one result still lets the row bind
        // with the default values.
        String url = "";
        try {
            url = list.get(position).getUserpictureurl();
        } catch (Exception e) {
        }
        String doctorName = "";
        String branchName = "";
        int id = 0;
        float star = 0;
        Source source = null;
        try {
            source = list.get(position).getHit().get_source();
        } catch (Exception e) {
        }
        // The badge is hidden unless this result's source shows a premium expert, so a recycled
        // holder does not keep the previous row's badge.
        holder.premiumView.setVisibility(View.INVISIBLE);
        if (source != null) {
            final Expertdetailtitleid expertdetailtitleid = source.getExpertdetailtitleid();
            final Expertdetailbranchid expertdetailbranchid = source.getExpertdetailbranchid();
            final Expertdetailuserid expertdetailuserid = source.getExpertdetailuserid();
            // A source without its user, title or branch keeps the values read before the gap.
            try {
                id = expertdetailuserid.getId();
                doctorName = expertdetailtitleid.getTitlename() + " " + expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname();
                branchName = expertdetailbranchid.getBranchname();
                Log.e("PREMIUM", String.valueOf(expertdetailuserid.getPremium()));
                // A premium value of 0 hides the badge. INVISIBLE rather than GONE keeps its space,
                // so the row layout does not shift between rows.
                if (expertdetailuserid.getPremium() == 0) {
                    holder.premiumView.setVisibility(View.INVISIBLE);
                } else {
                    holder.premiumView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
        try {
            star = list.get(position).getRating().getStar();
        } catch (Exception e) {
        }
        // The image is cropped to a circle, and user_photo is shown if loading fails, and at once
        // for an empty url, which the loader rejects.
        if ("".equals(url)) {
            picasso.cancelRequest(holder.doctorIv);
            holder.doctorIv.setImageResource(R.drawable.user_photo);
        } else {
            picasso.load(url).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        }
        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(branchName);

        holder.doctorRating.setRating(star);

        // The tag is the id that onClickListener reads back. It stays 0 when source could not be
        // read.
        holder.layoutView.setTag(id);
        // One listener is shared by all rows, so the row's identity must come from the tag, not
        // from position.
        holder.layoutView.setOnClickListener(this.onClickListener);
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The cast unboxes the Integer set in onBindViewHolder, so every clickable row must
            // have that tag set.
            int id = (int) v.getTag();
            // The id is passed through a static field, so it must be assigned before the activity
            // is started.
            DoktorDetayActivity.expertId = id;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
            // Uzmanlar list item clicked

        }
    };


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored. Results are appended, not replaced, which is how successive
     * pages accumulate.
     */
    public void addToList(List<ExpertsResult> expertsResults) {
        if (expertsResults != null) {
            list.addAll(expertsResults);
            notifyDataSetChanged();
        }
    }
}
