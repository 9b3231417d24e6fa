/*
 * Shows the followers of an expert as a RecyclerView list. Each row loads the follower's picture
 * through Picasso, cropped to a circle and falling back to a default drawable, and shows a display
 * name. Rows whose follower carries expert details become clickable; the rest get no click
 * listener. All rows share one click listener, which reads the expert id from the row view's tag
 * set during binding and hands it to the doctor detail screen through a static field. Data only
 * grows through addToList, one page at a time.
 */
package com.ixdevel.doktorsitesi.doctordetail.takipciler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.expertfollowers.Followuserid;
import com.ixdevel.doktorsitesi.service.expertfollowers.GetExpertFollowersResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DoktorTakipcilerAdapter extends RecyclerView.Adapter<DoktorTakipcilerAdapter.ViewHolder> {


    Activity activity;
    Picasso picasso;

    /**
     * Starts empty and is only appended to, so positions of rows already shown never change and
     * getItemCount follows its size.
     */
    List<GetExpertFollowersResult> list = new ArrayList<>();

    public DoktorTakipcilerAdapter(Activity activity) {
        this.activity = activity;
        picasso = Picasso.with(activity);

    }

    @Override
    public DoktorTakipcilerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity).inflate(R.layout.expert_followers_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(DoktorTakipcilerAdapter.ViewHolder holder, int position) {
        GetExpertFollowersResult tmpResult = list.get(position);
        Followuserid followuserid = tmpResult.getFollowuserid();
        if (followuserid == null) {
            // A recycled holder is cleared so it shows and opens nothing of its previous follower.
            picasso.cancelRequest(holder.photoIv);
            holder.photoIv.setImageResource(R.drawable.user_photo);
            holder.nameTv.setText("");
            holder.layoutView.setOnClickListener(null);
            return;
        }

        // Picasso's request is tied to the ImageView, so a recycled holder takes the new
        // follower's picture; a failed or missing URL shows the default user photo.
        picasso.load(followuserid.getUserpictureurl()).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.photoIv);

        // Any exception here, such as a null or empty visitor detail list, leaves the name empty
        // instead of failing the bind.
        String name = "";
        try {
            name = followuserid.getVisitordetail().get(0).getNickname();
        } catch (Exception e) {
        }

        // Same guard as for the name: a null or empty expert detail list, or a missing title
        // object, leaves the title empty.
        String title = "";
        try {
            title = followuserid.getExpertdetail().get(0).getExpertdetailtitleid().getTitlename();
        } catch (Exception e) {
        }
        // For experts the nickname is replaced: title "Dr.", name "A", surname "B" gives "Dr. A
        // B"; an empty expert detail list keeps the title empty, so the result starts with a
        // space.
        if (followuserid.getExpertdetail() != null) {// uzman doktor
            name = title + " " + followuserid.getUsername() + " " + followuserid.getUsersurname();
            // The tag must hold the id before the shared listener can use it, because the listener
            // reads it back from the clicked view.
            holder.layoutView.setTag(followuserid.getId());
            holder.layoutView.setOnClickListener(onClickListener);
        } else {
            // recycled holders may still carry an expert's click listener
            holder.layoutView.setOnClickListener(null);
        }
        holder.nameTv.setText(name);

    }

    /**
     * One listener instance serves every row; it is only attached to rows bound through the expert
     * branch, which are the only ones given an id tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unboxes the Integer stored as the tag by onBindViewHolder.
            int id = (int) view.getTag();
            // The id is passed through a static field, so it must be set before the activity is
            // started, which then reads it.
            DoktorDetayActivity.expertId = id;
            UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
        }
    };

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Appends a new page of results
     *
     * @param getExpertFollowersResults loaded items
     */
    public void addToList(List<GetExpertFollowersResult> getExpertFollowersResults) {
        if (getExpertFollowersResults != null) {
            list.addAll(getExpertFollowersResults);
            // Rebinds every row, not only the appended range, so earlier rows are bound again
            // after each page.
            notifyDataSetChanged();
        }
    }


    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layoutView;
        public ImageView photoIv;
        public TextView nameTv;
        public TextView adressTv;
        public TextView genderTv;

        public ViewHolder(View v) {
            super(v);
            layoutView = v.findViewById(R.id.expert_followers_item_layout);
            photoIv = (ImageView) v.findViewById(R.id.expert_followers_item_iv);
            nameTv = (TextView) v.findViewById(R.id.expert_followers_item_name_tv);
            adressTv = (TextView) v.findViewById(R.id.expert_followers_item_adress_tv);
            genderTv = (TextView) v.findViewById(R.id.expert_followers_item_gender_tv);
        }
    }


}
