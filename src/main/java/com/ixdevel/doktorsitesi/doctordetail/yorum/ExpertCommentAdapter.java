/*
 * Shows a list of comments in a RecyclerView, one row per CommentResult, with the author's
 * nickname, picture, comment text, date and a five-star rate. PageExpertComment feeds it batches
 * through addToList, which appends them to the held list and redraws. onBindViewHolder reads each
 * field on its own, so one failing getter leaves only that field at its default. Pictures are
 * loaded with Picasso, cropped to a circle, with a default user photo on error.
 */
package com.ixdevel.doktorsitesi.doctordetail.yorum;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.comments.CommentResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExpertCommentAdapter extends RecyclerView.Adapter<ExpertCommentAdapter.ViewHolder> {

    /**
     * Grows only by appends and nothing is removed, so later batches follow earlier ones in
     * arrival order.
     */
    List<CommentResult> list = new ArrayList<>();
    Activity activity;
    Picasso picasso;

    public ExpertCommentAdapter(Activity activity) {
        this.activity = activity;
        picasso = Picasso.with(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.main_search_result_list_item_yorum, parent, false);
        v.setBackgroundResource(R.drawable.oval_white_gray_border);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CommentResult tmpResult = list.get(position);

        String title = "";
        String detail = "";
        // Default kept when the getter throws; an address that cannot be loaded falls back to the
        // error image set below.
        String doctorPictureUrl = "hede";
        try {
            doctorPictureUrl = tmpResult.getOpinionuserpictureurl();
        } catch (Exception e) {

        }

        try {
            title = tmpResult.getOpinionusernickname();
        } catch (Exception e) {

        }

        try {
            detail = tmpResult.getOpiniondetail();
        } catch (Exception e) {

        }
        // Shows only the date part of the timestamp, e.g. "2015-03-04T10:20:00" gives
        // "2015-03-04". When the date is missing, the date is left empty.
        try {
            String[] array = tmpResult.getOpinionactiondate().split("T");
            holder.tarih.setText(array[0]);
        } catch (Exception e) {
            holder.tarih.setText("");
        }
        // Every star starts outlined, so a missing rate or one outside 1..5 shows no stars rather
        // than those of a recycled row.
        for (ImageView star : new ImageView[]{holder.star_1, holder.star_2, holder.star_3, holder.star_4, holder.star_5}) {
            star.setImageResource(R.drawable.star_outline);
        }
        // A rate outside 1..5, or a getter that throws, leaves the outlined stars set above.
        try {
            int rateI = tmpResult.getOpinionrate();
            setRateStars(holder, rateI);
        } catch (Exception e) {

        }

        picasso.load(doctorPictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        holder.name.setText(title);
        holder.yorum.setText(detail);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends the batch only when its first comment has a non-empty date. A null list, an empty
     * list (where get(0) throws) or a null first date is caught and adds nothing. When the first
     * date is "", nothing is added either, even if later entries have dates.
     */
    public void addToList(List<CommentResult> expertCommentResults) {
        try {
            if (!expertCommentResults.get(0).getOpinionactiondate().equals("")) {
                list.addAll(expertCommentResults);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Finds each row view once, so rebinding a recycled row does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView doctorIv;
        public TextView name;
        public TextView tarih;
        public TextView yorum;
        public View layout;
        public ImageView star_1;
        public ImageView star_2;
        public ImageView star_3;
        public ImageView star_4;
        public ImageView star_5;

        public ViewHolder(View v) {
            super(v);
            doctorIv = (ImageView) v.findViewById(R.id.main_search_result_item_iv);
            name = (TextView) v.findViewById(R.id.main_search_result_item_name_tv_yorum);
            tarih = (TextView) v.findViewById(R.id.main_search_result_item_tarih_tv_yorum);
            yorum = (TextView) v.findViewById(R.id.main_search_result_item_detay_tv_yorum);
            layout = v.findViewById(R.id.expert_answers_list_layout);
            star_1 = (ImageView) v.findViewById(R.id.star_1);
            star_2 = (ImageView) v.findViewById(R.id.star_2);
            star_3 = (ImageView) v.findViewById(R.id.star_3);
            star_4 = (ImageView) v.findViewById(R.id.star_4);
            star_5 = (ImageView) v.findViewById(R.id.star_5);

        }
    }

    /**
     * Fills the first rateI stars and outlines the rest; for rateI 3, stars 1 to 3 are filled and
     * stars 4 and 5 are outlined. Any other value changes nothing.
     */
    private void setRateStars(ViewHolder holder, int rateI) {
        if (rateI == 1) {
            holder.star_1.setImageResource(R.drawable.star_inline);
            holder.star_2.setImageResource(R.drawable.star_outline);
            holder.star_3.setImageResource(R.drawable.star_outline);
            holder.star_4.setImageResource(R.drawable.star_outline);
            holder.star_5.setImageResource(R.drawable.star_outline);
        }
        if (rateI == 2) {
            holder.star_1.setImageResource(R.drawable.star_inline);
            holder.star_2.setImageResource(R.drawable.star_inline);
            holder.star_3.setImageResource(R.drawable.star_outline);
            holder.star_4.setImageResource(R.drawable.star_outline);
            holder.star_5.setImageResource(R.drawable.star_outline);
        }
        if (rateI == 3) {
            holder.star_1.setImageResource(R.drawable.star_inline);
            holder.star_2.setImageResource(R.drawable.star_inline);
            holder.star_3.setImageResource(R.drawable.star_inline);
            holder.star_4.setImageResource(R.drawable.star_outline);
            holder.star_5.setImageResource(R.drawable.star_outline);
        }
        if (rateI == 4) {
            holder.star_1.setImageResource(R.drawable.star_inline);
            holder.star_2.setImageResource(R.drawable.star_inline);
            holder.star_3.setImageResource(R.drawable.star_inline);
            holder.star_4.setImageResource(R.drawable.star_inline);
            holder.star_5.setImageResource(R.drawable.star_outline);
        }
        if (rateI == 5) {
            holder.star_1.setImageResource(R.drawable.star_inline);
            holder.star_2.setImageResource(R.drawable.star_inline);
            holder.star_3.setImageResource(R.drawable.star_inline);
            holder.star_4.setImageResource(R.drawable.star_inline);
            holder.star_5.setImageResource(R.drawable.star_inline);
        }
    }
}
