/*
 * Binds ExpertsResult items to doctor_list_item rows in a RecyclerView: photo, title and full
 * name, branch, star rating and a premium badge. Paged results accumulate through addToList, and
 * clear empties the list for a fresh query. Tapping a row reads the expert id stored in the row's
 * tag and writes it to the static DoktorDetayActivity.expertId. It then starts that activity, so
 * the detail screen takes its id from that field and not from an intent extra.
 */
package com.ixdevel.doktorsitesi.branchexperts;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
 * bir branşa ait doktorların listelendiği activity deki bir adet doktorun olduğu satır
 */
public class BranchExpertsAdapter extends RecyclerView.Adapter<BranchExpertsAdapter.ViewHolder> {
    /**
     * Owned by the adapter: it grows only through addToList, empties only through clear, and
     * getItemCount reports its size.
     */
    List<ExpertsResult> list = new ArrayList<ExpertsResult>();
    Activity activity;
    /**
     * A single Picasso handle from the activity, reused for every row's image load.
     */
    Picasso picasso;

    public BranchExpertsAdapter(Activity context) {
        this.activity = context;
        picasso = Picasso.with(activity);
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on each bind.
     */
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

    @Override
    public BranchExpertsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout params.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.doctor_list_item, parent, false);
        BranchExpertsAdapter.ViewHolder vh = new BranchExpertsAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(BranchExpertsAdapter.ViewHolder holder, final int position) {
        // Fallbacks for missing data: an empty name and branch, zero stars and id 0. A row with
        // broken data still renders, and tapping it opens the detail screen with id 0.
        String url = "";
        String doctorName = "";
        String branchName = "";
        float rating = 0;
        Source tmpSource = null;
        int expertId = 0;

        // Steps run in order, so a null part of the chain stops the rest. For example, if
        // getRating() returns null, url is already set, rating stays 0 and tmpSource stays null,
        // so the name and branch stay empty.
        try {
            url = list.get(position).getUserpictureurl();
            rating = list.get(position).getRating().getStar();
            tmpSource = list.get(position).getHit().get_source();
        } catch (Exception e) {
        }
        // A null title, user or branch object throws here, skips the rest of this block and hides
        // the premium badge. Null name strings instead appear as "null" in the joined name.
        try {
            if (tmpSource != null) {
                final Expertdetailuserid expertDetailUserId = tmpSource.getExpertdetailuserid();
                final Expertdetailtitleid expertDetailTitleId = tmpSource.getExpertdetailtitleid();
                final Expertdetailbranchid expertDetailBranchId = tmpSource.getExpertdetailbranchid();
                doctorName = expertDetailTitleId.getTitlename() + " " + expertDetailUserId.getUsername() + " " + expertDetailUserId.getUsersurname();
                branchName = expertDetailBranchId.getBranchname();
                expertId = expertDetailUserId.getId();
                // A premium value of 0 hides the badge and any other value shows it; INVISIBLE
                // keeps the badge's space so row layout does not shift.
                if (expertDetailUserId.getPremium() == 0) {
                    holder.premiumView.setVisibility(View.INVISIBLE);
                } else {
                    holder.premiumView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            holder.premiumView.setVisibility(View.INVISIBLE);
        }
        try {
            // Failed loads fall back to the user_photo drawable, and loaded images are cropped to
            // a circle. An empty url throws and gets user_photo too, so a recycled row does not
            // keep the previous doctor's photo.
            picasso.load(url)
                    .transform(new CropCircleTransformation())
                    .error(R.drawable.user_photo)
                    .into(holder.doctorIv);
        } catch (Exception e) {
            // Cancels any pending load for this view so a slower earlier request cannot overwrite
            // the placeholder set next.
            picasso.cancelRequest(holder.doctorIv);
            holder.doctorIv.setImageResource(R.drawable.user_photo);
        }


        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(branchName);

        holder.doctorRating.setRating(rating);
        // The id is boxed into the tag so the one shared listener can tell which doctor was
        // tapped.
        holder.layoutView.setTag(expertId);
        holder.layoutView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so each page of results adds to the rows already shown; a null
     * list is ignored without a refresh.
     */
    public void addToList(List<ExpertsResult> branchExpertsResponseList) {
        if (branchExpertsResponseList != null) {
            list.addAll(branchExpertsResponseList);
            notifyDataSetChanged();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer stored by onBindViewHolder; the static field must be written
            // before startActivity so the new screen can read it.
            int id = (int) v.getTag();
            DoktorDetayActivity.expertId = id;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
        }
    };

}
