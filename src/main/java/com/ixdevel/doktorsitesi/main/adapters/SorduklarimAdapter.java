/*
 * Lists the questions the user asked experts in a RecyclerView. Each row pairs the expert's photo,
 * titled name, branch and rating with the question text and the current user's own photo. Rows are
 * appended in batches through addToList. One shared click listener reads the row's Result_ from
 * the root view's tag and hands it to QuestionDetailActivity through a static field before
 * starting that screen.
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
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.main.sorularim.PageUzmanaSorduklarim;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.models.Questions;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SorduklarimAdapter extends RecyclerView.Adapter<SorduklarimAdapter.ViewHolder> {

    /**
     * Grows only through addToList; nothing here removes items.
     */
    List<Questions.Result_> list = new ArrayList<Questions.Result_>();

    Activity activity;

    Picasso picasso;

    public SorduklarimAdapter(Activity activity) {
        this.activity = activity;

        // One Picasso instance serves every row.
        picasso = Picasso.with(this.activity);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(this.activity).inflate(R.layout.main_sorduklarim_list_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Shared by every row; the row it acts on comes only from the tag set in onBindViewHolder.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Questions.Result_ tmpResult = (Questions.Result_) view.getTag();
            // The static field is set before the activity starts, because it is how the chosen row
            // reaches the detail screen.
            QuestionDetailActivity.getMyQuestionsResult = tmpResult;
            UtilityActivity.startActivity(activity, QuestionDetailActivity.class);
        }
    };

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        Questions.Result_  tmpResult = list.get(position);

        String doctorPhotoUrl;
        String doctorName;
        String doctorBranch;
        float doctorRating;

        String userPhotoUrl;
        String userQuestion;
        int userQuestionStateResId;
        int userQuestionStatus;

        // Doktor bilgileri
        doctorPhotoUrl = tmpResult.questionexpertid.expertdetailuserid.userpictureurl;
        // Title, first name and surname are joined with single spaces. Unlike the image loads,
        // these reads have no try around them, so the expert's user, title, branch and rating
        // objects must all be present.
        doctorName = tmpResult.questionexpertid.expertdetailtitleid.titlename + " " + tmpResult.questionexpertid.expertdetailuserid.username + " " + tmpResult.questionexpertid.expertdetailuserid.usersurname;
        doctorBranch = tmpResult.questionexpertid.expertdetailbranchid.branchname;
        doctorRating = tmpResult.questionexpertid.expertdetailuserid.rating.star;

        // Failed loads fall back to user_photo, as does an empty url, which makes starting the
        // load throw.
        try {
            picasso.load(doctorPhotoUrl)
                    .transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
        } catch (Exception e) {
            // Cancelling any earlier request on this recycled ImageView stops a late load for a
            // previous row from replacing the fallback.
            picasso.cancelRequest(holder.doctorIv);
            holder.doctorIv.setImageResource(R.drawable.user_photo);
        }

        holder.doctorNameTv.setText(doctorName);
        holder.doctorBranchTv.setText(doctorBranch);
        holder.doctorRating.setRating(doctorRating);

        // User Bilgileri
        Questions.Result_.Questionid_ tmpQuestion = null;

        try {
            Questions.Result_.Questionid_.Answer_ tmpAnswer = tmpResult.questionid.answers.get(0);
        } catch (Exception e) {
        }

        try {
            tmpQuestion = tmpResult.questionid;
        } catch (Exception e) {
        }

        userQuestion = tmpQuestion.questiondetail;
        userQuestionStatus = tmpQuestion.questionstatu;

        holder.userQuestionTv.setText(userQuestion);

        // Any status other than Question_Status_Cevapli shows henuz_cevaplanmadi.
        userQuestionStateResId = R.string.henuz_cevaplanmadi;
        if (userQuestionStatus == PageUzmanaSorduklarim.Question_Status_Cevapli)
            userQuestionStateResId = R.string.cevaplandi;

        // The state text is still filled in while the view is hidden.
        holder.userQuestionStateTv.setVisibility(View.GONE);
        holder.userQuestionStateTv.setText(userQuestionStateResId);

        // The photo comes from the stored user, not from the row, so every row shows the same
        // picture.
        userPhotoUrl = UserManager.getInstance().getUserpictureurl(this.activity);
        UserManager.getInstance().getUsername(this.activity);

        // A failed load falls back to user_photo; an exception while starting it is ignored.
        try {
            picasso.load(userPhotoUrl)
                    .transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.userIv);
        } catch (Exception e) {
        }

        // The row's data goes on the root view's tag so the shared listener can find it.
        holder.rootLayoutView.setTag(tmpResult);
        holder.rootLayoutView.setOnClickListener(this.onClickListener);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Veriler eklenir
     * @param results
     */
    public void addToList(List<Questions.Result_> results) {
        // A null batch is ignored; items in a batch are appended as given, with no duplicate
        // check.
        if (results == null)
            return;

        this.list.addAll(results);
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged();
    }

    // Holds the views of a list row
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

            // The views are looked up once per holder and reused each time the holder is bound.
            this.rootLayoutView = v.findViewById(R.id.sorduklarim_layout);

            this.layoutView = v.findViewById(R.id.sorduklarim_doctor_item_layout);
            this.doctorIv = (ImageView) v.findViewById(R.id.sorduklarim_doctor_iv);
            this.doctorNameTv = (TextView) v.findViewById(R.id.sorduklarim_doctor_name_tv);
            this.doctorBranchTv = (TextView) v.findViewById(R.id.sorduklarim_doctor_brach_tv);
            this.doctorRating = (RatingBar) v.findViewById(R.id.sorduklarim_doctor_rating);

            this.userIv = (ImageView) v.findViewById(R.id.sorduklarim_user_list_item_iv);
            this.userQuestionTv = (TextView) v.findViewById(R.id.sorduklarim_soru_tv);
            this.userQuestionStateTv = (TextView) v.findViewById(R.id.sorduklarim_state_tv);
            this.userQuestionStateIv = (ImageView) v.findViewById(R.id.sorduklarim_state_iv);
        }
    }
}
