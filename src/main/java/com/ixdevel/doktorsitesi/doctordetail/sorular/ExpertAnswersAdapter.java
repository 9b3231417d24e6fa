/*
 * Binds a growing list of expert question results to rows that show a picture, a title and a
 * detail text, and opens a detail screen when a row is tapped. Rows are only ever appended through
 * addToList. A tap passes the row's result to QuestionDetailActivity through a static field that
 * is set just before that screen starts. The status of each result's first question decides which
 * photo appears: the asker's when the question is unanswered, otherwise the photo of the expert
 * who gave the first answer.
 */
package com.ixdevel.doktorsitesi.doctordetail.sorular;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.main.sorularim.PageUzmanaSorduklarim;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExpertAnswersAdapter extends RecyclerView.Adapter<ExpertAnswersAdapter.ViewHolder> {

    Activity activity;
    /**
     * This list is created empty, owned by the adapter and only grows. It is never cleared or
     * deduplicated, so the same result passed twice appears as two rows.
     */
    List<GetExpertQuestionsResult> list;
    /**
     * All rows share one Picasso instance obtained for the activity.
     */
    Picasso picasso;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView doctorIv;
        public TextView questionTitleTv;
        public TextView questionTextTv;

        public View layout;

        public ViewHolder(View v) {
            super(v);

            doctorIv = (ImageView) v.findViewById(R.id.expert_answers_list_item_iv);
            questionTitleTv = (TextView) v.findViewById(R.id.expert_answers_title_tv);
            questionTextTv = (TextView) v.findViewById(R.id.expert_answers_text_tv);
            layout = v.findViewById(R.id.expert_answers_list_layout);
        }
    }

    public ExpertAnswersAdapter(Activity _activity) {
        list = new ArrayList<>();
        activity = _activity;
        picasso = Picasso.with(_activity);
    }

    @Override
    public ExpertAnswersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.expert_answers_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetExpertQuestionsResult tmpResult = list.get(position);
        String pictureUrl;
        String title = "";
        String detail = "";
        // Status, picture and detail all come from the first question of each result only. A result
        // without questions keeps status 0, and its row shows user_photo and an empty detail.
        Integer questionStatus = 0;
        try {
            questionStatus = tmpResult.getQuestions().get(0).questionstatu;
        } catch (Exception e) {
        }

        // An unanswered question has no answer to take a photo from, so its row shows the asker
        // instead. Any other status uses the first answer's expert.
        if (questionStatus == PageUzmanaSorduklarim.Question_Status_Cevaplanmamis) {
            //Uye resmi icin
            try {
                // If any link in this chain throws, no load starts and the row shows user_photo,
                // as it does for a failed Picasso load.
                pictureUrl = tmpResult.getQuestions().get(0).getQuestionuserid().getUserpictureurl();
                picasso.load(pictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
            } catch (Exception e) {
                // A recycled holder may still have a load pending from its previous row.
                // Cancelling it stops that image from arriving later and replacing the
                // placeholder.
                picasso.cancelRequest(holder.doctorIv);
                holder.doctorIv.setImageResource(R.drawable.user_photo);
            }
        } else {
            try {
                // The lookup goes through the first answer, then its expert, then that expert's
                // user. A missing list entry or a null link anywhere in the chain ends in the
                // catch below.
                pictureUrl = tmpResult.getQuestions().get(0).getAnswers().get(0).getAnswerexpertid().getExpertdetailuserid().getUserpictureurl();
                picasso.load(pictureUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(holder.doctorIv);
            } catch (Exception e) {
                picasso.cancelRequest(holder.doctorIv);
                holder.doctorIv.setImageResource(R.drawable.user_photo);
            }
        }

        //Soru Basligi
        try {
            // If this throws, the title stays the empty string, so a recycled row never keeps an
            // old title.
            title = tmpResult.getQuestiontitle();
        } catch (Exception e) {
        }

        //Soru Detayi
        try {
            detail = tmpResult.getQuestions().get(0).getQuestiondetail();
        } catch (Exception e) {
        }

        holder.questionTitleTv.setText(title);
        holder.questionTextTv.setText(detail);

        // The tag carries the result, so the single shared listener can tell which row was tapped.
        holder.layout.setTag(tmpResult);
        holder.layout.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null argument is ignored. notifyDataSetChanged rebinds every row, not only the new ones.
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
            // The detail screen reads this static field, so it must be assigned before
            // startActivity.
            QuestionDetailActivity.getExpertQuestionsResult = tmpResult;
            UtilityActivity.startActivity(activity, QuestionDetailActivity.class);
        }
    };
}
