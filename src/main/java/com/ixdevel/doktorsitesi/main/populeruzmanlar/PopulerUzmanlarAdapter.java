/*
 * A RecyclerView adapter that shows expert search results as rows with a photo, name, branch, star
 * rating and premium badge. The list only grows through addToList and empties through clear, and
 * both redraw the whole list. Each row's data is read from nested ExpertsResult fields inside try
 * blocks, so missing pieces fall back to empty text, 0 stars or id 0 instead of failing the bind.
 * Tapping a row puts that row's expert id into DoktorDetayActivity's static expertId and then
 * starts that activity.
 */
package com.ixdevel.doktorsitesi.main.populeruzmanlar;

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

public class PopulerUzmanlarAdapter extends RecyclerView.Adapter<PopulerUzmanlarAdapter.ViewHolder> {

    /**
     * Holds every page appended so far, in arrival order; getItemCount reports its size.
     */
    List<ExpertsResult> list = new ArrayList<>();
    Activity activity;
    Picasso picasso;

    public PopulerUzmanlarAdapter(Activity activity) {
        this.activity = activity;
        // One Picasso instance is reused for every row bind.
        picasso = Picasso.with(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but not attached, because RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.doctor_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any missing link in the chain, or a bad position, leaves source null, and the row then
        // shows an empty name and branch with id 0.
        Source source = null;
        try {
            source = list.get(position).getHit().get_source();
        } catch (Exception e) {
        }
        int id = 0;
        String doctorName = "";
        String doctorBranch = "";

        if (source != null) {
            Expertdetailtitleid expertdetailtitleid = source.getExpertdetailtitleid();
            Expertdetailbranchid expertdetailbranchid = source.getExpertdetailbranchid();
            Expertdetailuserid expertdetailuserid = source.getExpertdetailuserid();
            // One exception here stops every assignment after it. A missing title leaves the name
            // empty and hides the premium badge, so a recycled row does not keep the previous one.
            try {
                id               = expertdetailuserid.getId();
                // Title, first name and surname are joined with single spaces, so "Dr.", "X" and
                // "Y" give "Dr. X Y".
                doctorName       = expertdetailtitleid.getTitlename() + " " + expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname();
                doctorBranch     = expertdetailbranchid.getBranchname();

                // Premium 0 hides the badge and any other value shows it; INVISIBLE keeps its
                // space so the row layout does not shift.
                if (expertdetailuserid.getPremium() == 0) {
                    holder.premiumView.setVisibility(View.INVISIBLE);
                } else {
                    holder.premiumView.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                holder.premiumView.setVisibility(View.INVISIBLE);
            }
        }

        // These defaults stay when the rating or picture is missing: 0 draws empty stars.
        float star = 0;
        String userPictureUrl = "hede";

        try {
            star = list.get(position).getRating().getStar();
        } catch (Exception e) {
        }

        try {
            userPictureUrl = list.get(position).getUserpictureurl();
        } catch (Exception e) {
        }

        // The photo is cropped to a circle, and user_photo is shown when the load fails.
        picasso.load(userPictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(doctorBranch);
        holder.doctorRating.setRating(star);
        // The tag carries the expert id to the shared click listener, which reads it back as an
        // int.
        holder.layoutView.setTag(id);
        holder.layoutView.setOnClickListener(onClickListener);
    }

    /**
     * A single listener serves every row and tells rows apart only by the id tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = (int) v.getTag();
            // The id is handed over through a static field, so it must be set before the activity
            // starts.
            DoktorDetayActivity.expertId = id;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
        }
    };

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null page is ignored. Items are appended without removing duplicates, and every row is
     * redrawn.
     */
    public void addToList(List<ExpertsResult> hits) {
        if (hits != null) {
            list.addAll(hits);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's child views once per inflated row so rebinding does not search again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView doctorIv;
        public TextView doctorNameTv;
        public TextView doctorBranchTv;
        public RatingBar doctorRating;
        public View layoutView;
        public View premiumView;

        public ViewHolder(View view) {
            super(view);
            doctorIv = (ImageView) view.findViewById(R.id.doctor_list_item_iv);
            doctorNameTv = (TextView) view.findViewById(R.id.doctor_list_item_name_tv);
            doctorBranchTv = (TextView) view.findViewById(R.id.doctor_list_item_brach_tv);
            doctorRating = (RatingBar) view.findViewById(R.id.doctor_list_item_rating);
            layoutView = view.findViewById(R.id.doctor_list_item_layout);
            premiumView = view.findViewById(R.id.doctor_list_item_premium_iv);

        }
    }
}
