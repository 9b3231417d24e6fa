/*
 * A RecyclerView adapter that lists experts, showing each one's title and name, branch, star
 * rating, photo, premium badge and distance from the user's location. Results are appended through
 * addToList, and each bind reads every field in its own try block, so a missing part leaves only
 * that field at its default. The expert id is stored as the row's tag, and one shared click
 * listener reads it back, sets DoktorDetayActivity.expertId and opens the detail screen.
 */
package com.ixdevel.doktorsitesi.main.yakindakiuzmanlar;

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
import com.ixdevel.doktorsitesi.utilities.UtilityString;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YakinimdakiUzmanlarAdapter extends RecyclerView.Adapter<YakinimdakiUzmanlarAdapter.ViewHolder> {

    Activity activity;
    /**
     * Only grows: addToList appends and nothing removes entries.
     */
    List<ExpertsResult> list = new ArrayList<>();

    Picasso picasso;


    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layoutView;
        public View premiumView;

        public ImageView doctorIv;

        public TextView doctorNameTv;
        public TextView doctorBranchTv;
        public TextView doctorDistanceTv;

        public RatingBar doctorRating;

        public ViewHolder(View v) {
            super(v);


            layoutView = v.findViewById(R.id.doctor_list_item_layout);
            premiumView = v.findViewById(R.id.doctor_list_item_premium_iv);

            doctorIv = (ImageView) v.findViewById(R.id.doctor_list_item_iv);

            doctorNameTv = (TextView) v.findViewById(R.id.doctor_list_item_name_tv);
            doctorBranchTv = (TextView) v.findViewById(R.id.doctor_list_item_brach_tv);
            doctorDistanceTv = (TextView) v.findViewById(R.id.doctor_list_item_distance_tv);

            doctorRating = (RatingBar) v.findViewById(R.id.doctor_list_item_rating);
        }
    }

    public YakinimdakiUzmanlarAdapter(Activity activity) {
        this.activity = activity;

        // One Picasso instance serves every row.
        picasso = Picasso.with(activity);

    }

    @Override
    public YakinimdakiUzmanlarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.doctor_list_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(YakinimdakiUzmanlarAdapter.ViewHolder holder, int position) {


        // Defaults shown when a lookup fails: empty texts, rating 0 and expert id 0.
        String doctorName = "",
                brachName = "",
                doctorLocation = "";

        String imageUrl = "";

        float expertRating = 0;

        int expertId = 0;

        Source source = null;

        try {
            // Left null if the hit or its source is missing; the later blocks either check it or
            // fail inside their try.
            source = list.get(position).getHit().get_source();
        } catch (Exception e) {

        }

        // Show the distance to the nearer of the first two workplaces
        try {
            // A null location or source, or no workplaces, throws here and leaves the distance
            // empty.
            double startLat = PageYakinimdakiUzmanlar.location.getLatitude();
            double startLng = PageYakinimdakiUzmanlar.location.getLongitude();

            String distance1 = source.getExpertdetailuserid().getMasterwork().get(0).getWorkbusinessid().getDistanceInKM(startLat, startLng);
            // Set before the second workplace is read, so an expert with just one workplace still
            // shows its distance.
            doctorLocation = distance1;
            String distance2 = source.getExpertdetailuserid().getMasterwork().get(1).getWorkbusinessid().getDistanceInKM(startLat, startLng);

            // Drops the last three characters before parsing; for example "2.5 km" becomes "2.5".
            // A parse failure keeps distance1.
            double d1 = UtilityString.stringValueToDouble(distance1.substring(0, distance1.length() - 3));
            double d2 = UtilityString.stringValueToDouble(distance2.substring(0, distance2.length() - 3));

            // A tie keeps the first workplace's distance.
            if (d2 < d1) {
                doctorLocation = distance2;
            }
        } catch (Exception e) {
        }


        if (source != null) {


            Expertdetailtitleid expertdetailtitleid = source.getExpertdetailtitleid();
            Expertdetailbranchid expertdetailbranchid = source.getExpertdetailbranchid();
            Expertdetailuserid expertdetailuserid = source.getExpertdetailuserid();


            try {
                expertId = expertdetailuserid.getId();
            } catch (Exception e) {
            }

            String doctorNameSurname = "";
            String titleName = "";
            try {
                titleName = expertdetailtitleid.getTitlename();
            } catch (Exception e) {
            }
            try {

                Log.e("PREMIUM", String.valueOf(expertdetailuserid.getPremium()));

                doctorNameSurname = expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname();

                // Set on every bind because holders are recycled; INVISIBLE keeps the badge's
                // space in the layout.
                if (expertdetailuserid.getPremium() == 0) {
                    holder.premiumView.setVisibility(View.INVISIBLE);
                } else {
                    holder.premiumView.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
            }

            // With no title this starts with a space, and with no name it ends with one.
            doctorName = titleName + " " + doctorNameSurname;


            try {
                brachName = expertdetailbranchid.getBranchname();
            } catch (Exception e) {
            }
        }

        try {
            expertRating = list.get(position).getRating().getStar();
        } catch (Exception e) {
        }


        try {
            imageUrl = list.get(position).getUserpictureurl();
        } catch (Exception e) {
        }


        // The error drawable replaces the photo when loading fails, and at once for an empty url,
        // which the loader rejects. The circle crop applies only to loaded images.
        if ("".equals(imageUrl)) {
            // Cancelling first stops an earlier load for a recycled holder from overwriting the
            // placeholder.
            picasso.cancelRequest(holder.doctorIv);
            holder.doctorIv.setImageResource(R.drawable.user_photo);
        } else {
            picasso.load(imageUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        }
        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(brachName);
        holder.doctorDistanceTv.setText(doctorLocation);
        holder.doctorRating.setRating(expertRating);

        // The id stored here is what onClickListener reads; 0 when the user id was missing.
        holder.layoutView.setTag(expertId);
        holder.layoutView.setOnClickListener(onClickListener);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void addToList(List<ExpertsResult> expertsResults) {
        if (expertsResults != null) {
            list.addAll(expertsResults);
        }

        this.notifyDataSetChanged();
    }


    /**
     * A single listener serves all rows and tells them apart by the tag set in onBindViewHolder.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds a boxed Integer, so this cast unboxes it.
            int uzmanId = (int) v.getTag();

            DoktorDetayActivity.expertId = uzmanId;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);


        }
    };

}
