/*
 * Shows a question thread as a vertical list of views: the asker's question followed by expert
 * answers, built from one of two static sources set before launch. For an expert questions result,
 * each question adds a user item and one expert item per answer. For a single question from the
 * user's own questions, it adds one user item and an item for the first answer only. title is read
 * by the user items, so onCreate assigns it before building them. Expert items can open the doctor
 * detail screen for the answering expert, and an appointment button appears only when a doctor
 * detail screen exists and accepts appointments.
 */
package com.ixdevel.doktorsitesi.detailpages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResult;
import com.ixdevel.doktorsitesi.service.models.Answer;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Questions;
import com.ixdevel.doktorsitesi.service.models.Questionuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

public class QuestionDetailActivity extends AppCompatActivity {

    /**
     * Set by the caller before launch and cleared in onDestroy, unless the screen is being recreated.
     */
    public static GetExpertQuestionsResult getExpertQuestionsResult;
    /**
     * Alternative source, used only when getExpertQuestionsResult is null.
     */
    public static Questions.Result_ getMyQuestionsResult;

    /**
     * Thread title, shown in each user item.
     */
    String title = "";
    LinearLayout list;
    private View randevuAlBtnView;
    TextView headerTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_detail_activity);
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headerTv = (TextView)findViewById(R.id.header_tv);
        list = (LinearLayout)findViewById(R.id.question_detail_list);
        // The expert result takes precedence when both static fields are set.
        if(getExpertQuestionsResult != null) {
            title = getExpertQuestionsResult.getQuestiontitle();
            if(getExpertQuestionsResult.getQuestions() != null) {
                for (int i = 0; i < getExpertQuestionsResult.getQuestions().size(); i++) {
                    Question question = getExpertQuestionsResult.getQuestions().get(i);
                    // Every question in the thread gets the same asker, taken from the thread's
                    // questionuserid.
                    list.addView(getQuestionUserItem(question, getExpertQuestionsResult.questionuserid));
                    // The null check sits in the loop condition, so a question without answers
                    // adds only its user item.
                    for (int j = 0; question.getAnswers() != null && j < question.getAnswers().size(); j++) {
                        list.addView(getQuestionExpertItem(question, j));
                    }
                }
            }
        }else if(getMyQuestionsResult != null){
            if(getMyQuestionsResult.questionid != null){
                // The title comes from the question's thread and is set before the items that
                // display it are built.
                title = getMyQuestionsResult.questionid.questionthreadid.questiontitle;
                Questions.Result_.Questionid_ question = getMyQuestionsResult.questionid;
                    // This path shows a single question, followed by the view for its first
                    // answer.
                    list.addView(getQuestionUserItem2(question, getMyQuestionsResult.questionexpertid));
                    list.addView(getQuestionExpertItem2(question));

            }
        }

        // Hidden when the doctor detail instance is absent or randevuAcikMi returns false;
        // otherwise a tap books through that instance and logs a click event.
        randevuAlBtnView = findViewById(R.id.question_detail_randevu_al_layout);
        if(DoktorDetayActivity.instance == null) {
            randevuAlBtnView.setVisibility(View.GONE);
        } else {
            if(!DoktorDetayActivity.instance.randevuAcikMi())
                randevuAlBtnView.setVisibility(View.GONE);
            else {
                randevuAlBtnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DoktorDetayActivity.instance.randevuAl(QuestionDetailActivity.this);
                        GoogleAnalyticsManager.getInstance().sendClickEvent("Soru_Detay_Randevu_Al");
                    }
                });
            }
        }
        GoogleAnalyticsManager.getInstance().setScreen("Soru_Detay");

    }

    /**
     * Cleared so the next launch does not reuse this thread. Kept across a configuration change,
     * whose new instance reads them in its onCreate.
     */
    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) {
            getExpertQuestionsResult = null;
            getMyQuestionsResult = null;
        }
        super.onDestroy();
    }

    private View getQuestionUserItem(Question question, Questionuserid questionuserid){
        // Inflated with a null root, so the XML root's layout attributes are dropped and the list
        // applies its default params when the view is added.
        View view = LayoutInflater.from(this).inflate(R.layout.question_detail_user_item, null);

        ImageView image = (ImageView)view.findViewById(R.id.question_detail_user_item_iv);
        TextView nameTv = (TextView)view.findViewById(R.id.question_detail_user_item_name_tv);
        TextView titleTv = (TextView)view.findViewById(R.id.user_question_title_tv);
        TextView detailTv = (TextView)view.findViewById(R.id.user_question_detail_tv);

        String detailStr = question.getQuestiondetail();

        String imageUrl = "";
        String userSlug = "";

        // Each getter is guarded separately, so a null questionuserid leaves imageUrl and userSlug
        // empty instead of failing the whole item.
        try{imageUrl = questionuserid.getUserpictureurl();}catch(Exception e){}
        try{userSlug = questionuserid.getUserslug();}catch(Exception e){}

        // Picasso throws on an empty path; the catch leaves the image view as inflated.
        try{
            Picasso.with(this).load(imageUrl).transform(new CropCircleTransformation()).into(image);
        }catch(Exception e){}


        titleTv.setText(title);
        detailTv.setText(detailStr);
        // The name line shows the asker's slug.
        nameTv.setText(userSlug);
        return view;
    }

    /**
     * Builds the view for answer j of question, or a plain empty View when the question has no
     * answers. The title, user and branch are looked up in separate try blocks, so one missing
     * part does not blank the others. For example, title "Op. Dr." with user "A" "B" gives "Op.
     * Dr. A B", while a failed title lookup gives just "A B".
     */
    private View getQuestionExpertItem(Question question, int j){
        View view = null;
        if(question.getAnswers() == null || question.getAnswers().isEmpty()) {
            view = new View(this);
        }else {

            view = LayoutInflater.from(this).inflate(R.layout.question_detail_doctor_item, null);

            ImageView image = (ImageView)view.findViewById(R.id.question_detail_doctor_iv);
            TextView nameTv = (TextView)view.findViewById(R.id.question_detail_doctor_name_tv);
            TextView branchTv = (TextView)view.findViewById(R.id.question_detail_doctor_brach_tv);
            TextView answerTv = (TextView)view.findViewById(R.id.question_detail_doctor_answer_tv);

            String imageUrl = "";
            String name = "";
            String branch = "";
            String answer = "";
            // Declared outside the try so the picture URL can be read from it afterwards; it stays
            // null if the lookup fails.
            Expertdetailuserid user = null;
            // Stays 0 when no expert id is found, and the click handler then opens nothing.
            int expertId = 0;
            try {
                Expertdetailtitleid userTitleid = question.getAnswers().get(j).getAnswerexpertid().getExpertdetailtitleid();
                name = userTitleid.getTitlename() + " ";
            } catch (Exception e) {
            }
            try {
                user = question.getAnswers().get(j).getAnswerexpertid().getExpertdetailuserid();
                name += user.getUsername() + " " + user.getUsersurname();
                expertId = user.getId();
            } catch (Exception e) {
            }
            try {
                Expertdetailbranchid expertdetailbranchid = question.getAnswers().get(j).getAnswerexpertid().getExpertdetailbranchid();
                branch = expertdetailbranchid.getBranchname();
            } catch (Exception e) {
            }
            // The picture URL is read only when the user lookup succeeded; otherwise it stays
            // empty.
            if (user != null)
                imageUrl = user.getUserpictureurl();

            try {
                answer = question.getAnswers().get(j).getAnswerdetail();
            } catch (Exception e) {
            }
            try{
                // Strings made only of digits are not loaded, and any exception from this check or
                // from Picasso is caught, leaving the image as inflated.
                if(!TextUtils.isDigitsOnly(imageUrl)){
                    Picasso.with(this).load(imageUrl).transform(new CropCircleTransformation()).into(image);
                }
            }catch(Exception e){

            }

            nameTv.setText(name);
            branchTv.setText(branch);
            answerTv.setText(answer);
            // Copied to a final local so the anonymous listener can capture it.
            final int finalExpertId = expertId;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the doctor page only when no doctor detail instance exists and the
                    // expert id is known; while an instance exists, tapping does nothing.
                    if (DoktorDetayActivity.instance == null && finalExpertId != 0) {
                        // The id is handed over through the static field, which is set before the
                        // start call.
                        DoktorDetayActivity.expertId = finalExpertId;
                        UtilityActivity.startActivity(QuestionDetailActivity.this, DoktorDetayActivity.class);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Variant for the user's own question: it fills the title and detail from public fields and
     * hides the avatar and name views.
     */
    private View getQuestionUserItem2(Questions.Result_.Questionid_ question, Questions.Result_.Questionexpertid_ questionexpertid){
        View view = LayoutInflater.from(this).inflate(R.layout.question_detail_user_item, null);

        ImageView image = (ImageView)view.findViewById(R.id.question_detail_user_item_iv);
        TextView nameTv = (TextView)view.findViewById(R.id.question_detail_user_item_name_tv);
        TextView titleTv = (TextView)view.findViewById(R.id.user_question_title_tv);
        TextView detailTv = (TextView)view.findViewById(R.id.user_question_detail_tv);

        String detailStr = question.questiondetail;

        titleTv.setText(title);
        detailTv.setText(detailStr);
        image.setVisibility(View.GONE);
        nameTv.setVisibility(View.GONE);
        return view;
    }

    /**
     * Variant for the own-questions model. It shows only the first answer, reads it from public
     * fields with the same per-part guarding as getQuestionExpertItem, and returns a plain empty
     * View when there are no answers.
     */
    private View getQuestionExpertItem2(Questions.Result_.Questionid_ question){
        View view;
        if(question.answers == null || question.answers.isEmpty()) {
            view = new View(this);
        }else {

            view = LayoutInflater.from(this).inflate(R.layout.question_detail_doctor_item, null);

            ImageView image = (ImageView)view.findViewById(R.id.question_detail_doctor_iv);
            TextView nameTv = (TextView)view.findViewById(R.id.question_detail_doctor_name_tv);
            TextView branchTv = (TextView)view.findViewById(R.id.question_detail_doctor_brach_tv);
            TextView answerTv = (TextView)view.findViewById(R.id.question_detail_doctor_answer_tv);

            String imageUrl = "";
            String name = "";
            String branch = "";
            String answer = "";
            Questions.Result_.Questionid_.Answer_.Answerexpertid_.Expertdetailuserid__ user = null;
            int expertId = 0;
            try {
                Questions.Result_.Questionid_.Answer_.Answerexpertid_.Expertdetailtitleid_ userTitleid = question.answers.get(0).answerexpertid.expertdetailtitleid;
                name = userTitleid.titlename + " ";
            } catch (Exception e) {
            }
            try {
                user =question.answers.get(0).answerexpertid.expertdetailuserid;
                name += user.username + " " + user.usersurname;
                expertId = user.id;
            } catch (Exception e) {
                // Only a failed user lookup is logged; the other parts fail silently.
                Log.e("QUESTION", e.toString());
            }
            try {
                branch = question.answers.get(0).answerexpertid.expertdetailbranchid.branchname;
            } catch (Exception e) {
            }
            // The picture URL is read only when the user lookup succeeded; otherwise it stays
            // empty.
            if (user != null)
                imageUrl = user.userpictureurl;

            try {
                answer = question.answers.get(0).answerdetail;
            } catch (Exception e) {
            }
            try{
                // Strings made only of digits are not loaded, and any exception here is caught,
                // leaving the image as inflated.
                if(!TextUtils.isDigitsOnly(imageUrl)){
                    Picasso.with(this).load(imageUrl).transform(new CropCircleTransformation()).into(image);
                }
            }catch(Exception e){

            }

            nameTv.setText(name);
            branchTv.setText(branch);
            answerTv.setText(answer);
            // Copied to a final local so the anonymous listener can capture it.
            final int finalExpertId = expertId;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the doctor page only when no doctor detail instance exists and the
                    // expert id is nonzero.
                    if (DoktorDetayActivity.instance == null && finalExpertId != 0) {
                        DoktorDetayActivity.expertId = finalExpertId;
                        UtilityActivity.startActivity(QuestionDetailActivity.this, DoktorDetayActivity.class);
                    }
                }
            });
        }
        return view;
    }

}
