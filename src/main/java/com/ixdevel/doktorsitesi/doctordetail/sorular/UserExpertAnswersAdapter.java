/*
 * Binds expert question results into rows that pair the asker's photo and question title with
 * details of the expert the question was sent to: photo, title with name, branch and star rating.
 * Every expert value is read from the first recipient of the first question. Each read is wrapped
 * in its own try block, so a missing link only leaves that one value at its default. Rows are only
 * appended through addToList. A tap hands the result to QuestionDetailActivity through its static
 * field and then starts that screen.
 */
package com.ixdevel.doktorsitesi.doctordetail.sorular;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResult;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UserExpertAnswersAdapter extends RecyclerView.Adapter<UserExpertAnswersAdapter.ViewHolder> {

    Activity activity;
    List<GetExpertQuestionsResult> list;
    Picasso picasso;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootLayoutView;
        public View layoutView;
        public ImageView doctorIv;
        public TextView doctorNameTv;
        public TextView doctorBranchTv;
        public RatingBar doctorRating;

        public ImageView userIv;
        public TextView userQuestionTv;
        public TextView userQuestionStateTv;
        public ImageView userQuestionStateIv;

        public ViewHolder(View v) {
            super(v);

            rootLayoutView = v.findViewById(R.id.sorduklarim_layout);
            layoutView = v.findViewById(R.id.sorduklarim_doctor_item_layout);
            doctorIv = (ImageView) v.findViewById(R.id.sorduklarim_doctor_iv);
            doctorNameTv = (TextView) v.findViewById(R.id.sorduklarim_doctor_name_tv);
            doctorBranchTv = (TextView) v.findViewById(R.id.sorduklarim_doctor_brach_tv);
            doctorRating = (RatingBar) v.findViewById(R.id.sorduklarim_doctor_rating);

            userIv = (ImageView) v.findViewById(R.id.sorduklarim_user_list_item_iv);
            userQuestionTv = (TextView) v.findViewById(R.id.sorduklarim_soru_tv);
            userQuestionStateTv = (TextView) v.findViewById(R.id.sorduklarim_state_tv);
            userQuestionStateIv = (ImageView) v.findViewById(R.id.sorduklarim_state_iv);
        }
    }

    public UserExpertAnswersAdapter(Activity _activity) {
        list = new ArrayList<>();
        activity = _activity;
        picasso = Picasso.with(_activity);
    }

    @Override
    public UserExpertAnswersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.main_sorduklarim_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetExpertQuestionsResult tmpResult = list.get(position);
        String pictureUrl;
        String userQuestion = "";
        String doctorName = "";
        String doctorBranch = "";
        String doctorTitle;   //Doktor Unvani
        // The state text is hidden on every bind, so no row ever shows it.
        holder.userQuestionStateTv.setVisibility(View.GONE);

        //User Picture
        try {
            // The asker's photo comes from the first question's user. Picasso replaces a failed
            // load with user_photo.
            pictureUrl = tmpResult.getQuestions().get(0).getQuestionuserid().getUserpictureurl();
            picasso.load(pictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.userIv);
        } catch (Exception e) {
        }

        //Doctor Picture
        try {
            // A recycled row may still have an earlier load pending. Cancelling it and setting the
            // placeholder keeps that stale image from appearing when this lookup fails.
            pictureUrl = tmpResult.getQuestions().get(0).getRecipient().get(0).getQuestionExpertId().getExpertdetailuserid().getUserpictureurl();
            picasso.load(pictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        } catch (Exception e) {
            picasso.cancelRequest(holder.doctorIv);
            holder.doctorIv.setImageResource(R.drawable.user_photo);
        }

        //User Question
        try {
            userQuestion = tmpResult.getQuestiontitle();
        } catch (Exception e) {
        }

        //Doctor Name
        try {
            // A title becomes a prefix followed by a space; for example, title T gives "T ". When
            // the title is missing, doctorName stays empty and the name stands alone.
            Expertdetailtitleid doctorTitleId = tmpResult.getQuestions().get(0).getRecipient().get(0).getQuestionExpertId().getExpertdetailtitleid();
            doctorTitle = doctorTitleId.getTitlename();
            doctorName = doctorTitle + " ";
        } catch (Exception e) {
        }

        try {
            Expertdetailuserid doctorUser = tmpResult.getQuestions().get(0).getRecipient().get(0).getQuestionExpertId().getExpertdetailuserid();
            // With title T, name N and surname S, the text becomes "T N S". String concatenation
            // writes a null part as the word null.
            doctorName = doctorName + doctorUser.getUsername() + " " + doctorUser.getUsersurname();
            holder.doctorNameTv.setText(doctorName);
        } catch (Exception e) {
        }

        //Doctor Branch
        try {
            Expertdetailbranchid doctorBranchId = tmpResult.getQuestions().get(0).getRecipient().get(0).getQuestionExpertId().getExpertdetailbranchid();
            doctorBranch = doctorBranchId.getBranchname();
            holder.doctorBranchTv.setText(doctorBranch);
        } catch (Exception e) {
        }

        //Rating
        float rating = 0;
        try {
            rating = tmpResult.getQuestions().get(0).getRecipient().get(0).getQuestionExpertId().getExpertdetailuserid().getRating().getStar();
        } catch (Exception e) {
        }
        // These setters run after all the lookups, so a recycled row always gets this row's
        // values, or the empty defaults when a lookup failed.
        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(doctorBranch);
        holder.doctorRating.setRating(rating);

        holder.userQuestionTv.setText(userQuestion);

        // The tag and listener are set on the inner doctor layout, not the root, so only that area
        // opens the detail screen.
        holder.layoutView.setTag(tmpResult);
        holder.layoutView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null argument is ignored. The whole list is rebound after the new items are appended.
     */
    public void addToList(List<GetExpertQuestionsResult> expertQuestionsResults) {
        if (expertQuestionsResults != null) {
            list.addAll(expertQuestionsResults);
            notifyDataSetChanged();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GetExpertQuestionsResult tmpResult = (GetExpertQuestionsResult) v.getTag();
            // QuestionDetailActivity reads this static field, so it must be set before the screen
            // starts.
            QuestionDetailActivity.getExpertQuestionsResult = tmpResult;
            UtilityActivity.startActivity(activity, QuestionDetailActivity.class);
        }
    };
}
