/*
 * Shows the doctors the user follows in a RecyclerView. addToList appends follower results, and
 * onBindViewHolder reads each result's member user to fill a row with name, branch, premium badge,
 * circular photo and star rating. Every row shares one click listener, which reads the doctor id
 * back from the tag stored on the row during binding and opens the doctor detail screen.
 */
package com.ixdevel.doktorsitesi.main.adapters;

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
import com.ixdevel.doktorsitesi.service.getfollowers.Followmemberuserid;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersResult;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TakipEttigimDoktorlarAdapter extends RecyclerView.Adapter<TakipEttigimDoktorlarAdapter.ViewHolder>{

    Activity activity;
    Picasso picasso;
    /**
     * Holds the rows' data and grows only through addToList; RecyclerView position n is element n
     * here.
     */
    List<GetFollowersResult> list = new ArrayList<GetFollowersResult>();

    public TakipEttigimDoktorlarAdapter(Activity activity) {
        this.activity = activity;

        // One Picasso instance tied to the activity is kept and reused for every row's photo.
        picasso = Picasso.with(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.doctor_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // These defaults are set on every bind, so a recycled row shows blank text and no stars
        // instead of the previous doctor's values when a lookup below fails.
        String doctorName = "";
        String branchName = "";
        float rate = 0;
        GetFollowersResult tmpResult = list.get(position);
        Followmemberuserid followuserid = tmpResult.getFollowmemberuserid();

        // Each field is read in its own try block, so a missing part only blanks that one field,
        // not the whole row; an empty expert detail list or a null title are examples.
        try {

            //doktor adını ata
            Expertdetailtitleid expertdetailtitleid = followuserid.getExpertdetail().get(0).getExpertdetailtitleid();
            // Only the first expert detail entry is used, so title "Dr.", name "A" and surname "B"
            // give "Dr. A B".
            doctorName = expertdetailtitleid.getTitlename() + " " + followuserid.getUsername() + " " + followuserid.getUsersurname();

        } catch (Exception e) {
        }

        try {

            //branş adını ata
            Expertdetailbranchid expertdetailbranchid = followuserid.getExpertdetail().get(0).getExpertdetailbranchid();
            branchName = expertdetailbranchid.getBranchname();

        } catch (Exception e) {
        }

        // A premium value of 0 hides the badge and any other value shows it; if reading the value
        // throws, the badge is hidden, which also clears a badge left on a recycled row.
        try {

            //premium ise premium görünümünü göster
            if (followuserid.getPremium() == 0) {
                holder.premiumView.setVisibility(View.INVISIBLE);
            } else {
                holder.premiumView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            holder.premiumView.setVisibility(View.INVISIBLE);
        }

        // Loads the photo URL cropped to a circle and falls back to the user_photo drawable when
        // loading fails.
        try {

            //resmi yükle
            picasso.load(followuserid.getUserpictureurl())
                    .transform(new CropCircleTransformation())
                    .error(R.drawable.user_photo)
                    .into(holder.doctorIv);

        } catch (Exception e) {
        }


        try {

            rate = followuserid.getRating().getStar();

        } catch (Exception e) {
        }

        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(branchName);
        holder.doctorRating.setRating(rate);

        try {

            // The member id is stored on the row so the shared listener can tell which doctor was
            // tapped.
            holder.layoutView.setTag(followuserid.getId());
            holder.layoutView.setOnClickListener(onClickListener);

        } catch (Exception e) {
            // Without the member user a recycled row would keep the previous doctor's id.
            holder.layoutView.setTag(0);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends to the existing rows rather than replacing them, so repeated calls accumulate; a
     * null list is ignored and duplicates are not checked.
     */
    public void addToList(List<GetFollowersResult> getFollowersResultList) {
        if(getFollowersResultList != null){
            list.addAll(getFollowersResultList);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layoutView;
        public View premiumView;

        public ImageView doctorIv;
        public TextView  doctorNameTv;
        public TextView doctorBranchTv;
        public RatingBar doctorRating;

        public ViewHolder(View v) {
            super(v);

            layoutView = v.findViewById(R.id.doctor_list_item_layout);
            premiumView = v.findViewById(R.id.doctor_list_item_premium_iv);
            doctorIv = (ImageView)v.findViewById(R.id.doctor_list_item_iv);
            doctorNameTv = (TextView)v.findViewById(R.id.doctor_list_item_name_tv);
            doctorBranchTv = (TextView)v.findViewById(R.id.doctor_list_item_brach_tv);
            doctorRating = (RatingBar)v.findViewById(R.id.doctor_list_item_rating);
        }
    }

    //tıklama
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tag was set during binding and is 0 when the member user could not be read.
            final int id = (Integer)v.getTag();

            //doktor detay sayfasını aç
            DoktorDetayActivity.expertId = id;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
        }
    };
}
