/*
 * Builds one expert's profile screen. onCreate reads the static expertId, binds the views, wires
 * the clicks and starts seven independent network requests: the detail, the relevances, the
 * videos, sample articles, sample questions, one sample comment and the follow state. Each
 * callback fills its own section or hides it. The detail callback also sets the flags that gate
 * asking questions, booking and calling, and it stores the response that the booking flow reads
 * later. Most navigation hands data to the next screen through static fields on the target
 * classes, and follow and unfollow toggle the shared followState.
 */
package com.ixdevel.doktorsitesi.doctordetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.detailpages.ArticleDetailActivity;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.doctordetail.makaleler.MakalelerActivity;
import com.ixdevel.doktorsitesi.doctordetail.sorular.ExpertAnswersActivity;
import com.ixdevel.doktorsitesi.doctordetail.takeappointment.PageTakeAppointment;
import com.ixdevel.doktorsitesi.doctordetail.takeappointment.TakeAppointmentActivity;
import com.ixdevel.doktorsitesi.doctordetail.takipciler.TakipcilerActivity;
import com.ixdevel.doktorsitesi.doctordetail.videolar.VideolarActivity;
import com.ixdevel.doktorsitesi.doctordetail.yenisoru.YeniSoruActivity;
import com.ixdevel.doktorsitesi.doctordetail.yorum.ExpertCommentActivity;
import com.ixdevel.doktorsitesi.doctordetail.yorum.YorumYapActivity;
import com.ixdevel.doktorsitesi.main.MainPageManager;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResponse;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResult;
import com.ixdevel.doktorsitesi.service.comments.CommentResult;
import com.ixdevel.doktorsitesi.service.comments.GetCommentResponse;
import com.ixdevel.doktorsitesi.service.expertdetail.ExpertDetailResponse;
import com.ixdevel.doktorsitesi.service.expertdetail.ExpertDetailResult;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResponse;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResult;
import com.ixdevel.doktorsitesi.service.follow.CheckFollowResponse;
import com.ixdevel.doktorsitesi.service.follow.FollowResponse;
import com.ixdevel.doktorsitesi.service.listeners.OnFollowListener;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.service.models.Masterwork;
import com.ixdevel.doktorsitesi.service.models.Permission;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Rating;
import com.ixdevel.doktorsitesi.service.models.Setting;
import com.ixdevel.doktorsitesi.service.relevances.GetExpertRelevancesResponse;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResponse;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityTelephone;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements View.OnClickListener itself, so most clickable views are routed through one onClick
 * that tells them apart by identity. Static fields on this class and on the target screens carry
 * state between screens.
 */
public class DoktorDetayActivity extends AppCompatActivity implements View.OnClickListener {

    private Button yorumYap, tumYorumlar;
    /**
     * The star fields start out bound to the header's stars. Each call to getListItemYorum rebinds
     * them to the stars of the row it is building, and setRateStars always paints whatever they
     * point to at that moment.
     */
    private ImageView star_1, star_2, star_3, star_4, star_5;
    ImageView profileImage;
    TextView nameTV;
    TextView branchTV;
    TextView followerCountTV;
    TextView videoCountTV;
    TextView articleCountTV;
    TextView answerCountTV;
    TextView aboutTV;
    TextView aboutMoreTV;
    TextView phoneTV;
    LinearLayout addressListLayout;
    View callView;
    View followersBtn, videosBtn, articlesBtn, answersBtn, moreArticlesBtnView, moreAnswersBtnView;
    LinearLayout revelancesList;
    TextView revelancesMoreTv, videosMoreTv;
    View backView;
    LinearLayout sampleArticlesList;
    LinearLayout sampleAnswersList;
    LinearLayout sampleCommentsList;
    View randevuAlBtnView;
    View takipEtView;
    TextView takipEtTv;
    View articlesContainerLayout;
    View answersContainerLayout;
    View commentContainerLayout;
    View askQuestionLayout;
    RatingBar customRating;

    ViewPager videosPager;
    private CirclePageIndicator circleIndicator;
    /**
     * Holds every video result from the last successful video request, while the pager adapter
     * gets only the first five of them.
     */
    List<GetExpertVideosResult> getExpertVideosResults = new ArrayList<>();
    View firstVideosLayout;
    private View progressLayout;
    private View detailLayout;

    /**
     * Set in onCreate and cleared in onDestroy. It is used as the Context for starting screens and
     * inflating views, and it is passed to randevuAl from onClick.
     */
    public static DoktorDetayActivity instance = null;
    /**
     * Must be assigned before this activity is created, because onCreate and every request and
     * intent in this class read it. It is static, so it keeps the last value set for later screens
     * as well.
     */
    public static int expertId;
    /**
     * Holds the relevance rows beyond the first five. They are built once in getExpertRelevances
     * and then added to or removed from revelancesList whenever the "more" toggle is tapped.
     */
    List<View> revelansMoreViewList;


    /**
     * Null until getDetails succeeds. randevuAl reads the first result's masterwork list from it,
     * and its surrounding catch absorbs a tap that arrives before the data has loaded.
     */
    ExpertDetailResponse expertDetailResponse;
    /**
     * Kept only so openNewQuestionPage can hand the expert's relevances to the new-question
     * screen. It stays null if the relevance request fails or has not yet returned.
     */
    List<GetExpertRelevancesResponse> relevancesResponse;
    /**
     * Mirrors the server's follow state. checkFollow sets it from the response, and follow and
     * unFollow flip it only after a successful reply. The follow button's tap reads it to choose
     * which request to send.
     */
    boolean followState = false;

    /**
     * These three flags start true. Only the getDetails callback lowers them, from the masterwork,
     * settings and permission data, so until that callback runs, booking and asking are allowed.
     */
    private boolean isAskQuestionEnable = true;
    public boolean isTakeAppoinmentEnable = true;
    private boolean isCallEnable = true;

    /**
     * Views must be bound and listeners set before any request starts, because each callback
     * writes into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_detail);
        instance = this;
        findViewByIds();
        setActions();

        // All seven requests run at once and can finish in any order. Only getDetails shows the
        // blocking progress layer, so the other sections fill in whether or not the detail has
        // arrived.
        getDetails(expertId);
        getExpertRelevances(expertId);
        getExpertVideos(expertId);
        getSampleExpertArticles(expertId);
        getSampleExpertQuestions(expertId);
        getSampleComments(expertId);
        checkFollow();
        GoogleAnalyticsManager.getInstance().setScreen("Doktor_Detay");
    }



    /**
     * Clears the static reference so that instance no longer points at a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Binds every view field from R.layout.doctor_detail. It must run after setContentView; if it
     * ran before, findViewById would return null and the calls in setActions would throw.
     */
    public void findViewByIds(){

        profileImage = (ImageView)findViewById(R.id.doctor_detail_profile_iv);
        yorumYap = (Button)findViewById(R.id.yorumYap);
        nameTV = (TextView)findViewById(R.id.doctor_detail_name_tv);
        branchTV = (TextView)findViewById(R.id.doctor_detail_branch_tv);
        followerCountTV = (TextView)findViewById(R.id.doctor_detail_follower_count_tv);
        videoCountTV = (TextView)findViewById(R.id.doctor_detail_video_count_tv);
        articleCountTV = (TextView)findViewById(R.id.doctor_detail_article_count_tv);
        answerCountTV = (TextView)findViewById(R.id.doctor_detail_answer_count_tv);
        aboutTV = (TextView)findViewById(R.id.doctor_detail_hakkimda_tv);
        aboutMoreTV = (TextView)findViewById(R.id.doctor_detail_hakkimda_daha_fazla_tv);
        phoneTV = (TextView)findViewById(R.id.doctor_detail_phone_tv);
        callView = findViewById(R.id.doctor_detail_call_layout);
        followersBtn = findViewById(R.id.doctor_detail_follower_layout);
        videosBtn = findViewById(R.id.doctor_detail_video_layout);
        articlesBtn = findViewById(R.id.doctor_detail_article_layout);
        answersBtn = findViewById(R.id.doctor_detail_answer_layout);
        revelancesList = (LinearLayout)findViewById(R.id.doctor_detail_uzmanliklar_list);
        revelancesMoreTv = (TextView)findViewById(R.id.doctor_detail_uzmanliklar_daha_fazla_tv);
        videosPager = (ViewPager)findViewById(R.id.doctor_detail_videos_vp);
        videosMoreTv = (TextView)findViewById(R.id.doctor_detail_videos_daha_fazla_tv);
        circleIndicator = (CirclePageIndicator) findViewById(R.id.doctor_detail_pagerindicator);
        backView = findViewById(R.id.doctor_detail_back_view);
        customRating = (RatingBar)findViewById(R.id.doctor_detail_rating);
        firstVideosLayout = findViewById(R.id.doctor_detail_first_videos_layout);
        detailLayout = findViewById(R.id.doctor_detail_layout);
        progressLayout = findViewById(R.id.doctor_detail_progress_layout);
        addressListLayout = (LinearLayout) findViewById(R.id.doctor_detail_address_list_layout);

        randevuAlBtnView = findViewById(R.id.doctor_detail_randevu_al_layout);
        takipEtView = findViewById(R.id.doctor_detail_follow_layout);
        takipEtTv = (TextView) findViewById(R.id.doctor_detail_follow_tv);

        articlesContainerLayout = findViewById(R.id.doctor_detail_articles_container_layout);
        answersContainerLayout = findViewById(R.id.doctor_detail_answers_container_layout);
        commentContainerLayout = findViewById(R.id.doctor_detail_comments_container_layout);

        askQuestionLayout = findViewById(R.id.doctor_detail_ask_expert_layout);
        sampleArticlesList = (LinearLayout) findViewById(R.id.doctor_detail_articles_container_list);
        sampleAnswersList = (LinearLayout) findViewById(R.id.doctor_detail_answers_container_list);
        sampleCommentsList = (LinearLayout) findViewById(R.id.doctor_detail_comments_container_list);
        moreArticlesBtnView = findViewById(R.id.doctor_detail_articles_daha_fazla_tv);
        moreAnswersBtnView = findViewById(R.id.doctor_detail_answers_daha_fazla_tv);

        tumYorumlar = (Button) findViewById(R.id.tumYorumlar);

        // Header star views. getListItemYorum later rebinds these same fields to the stars inside
        // each comment row.
        star_1 = (ImageView) findViewById(R.id.star_1);
        star_2 = (ImageView) findViewById(R.id.star_2);
        star_3 = (ImageView) findViewById(R.id.star_3);
        star_4 = (ImageView) findViewById(R.id.star_4);
        star_5 = (ImageView) findViewById(R.id.star_5);
    }

    /**
     * Registers this activity as the click listener for the navigation and toggle views. The two
     * comment buttons get their own listeners, which pass expertId and the user token as intent
     * extras.
     */
    public void setActions(){

        followersBtn.setOnClickListener(this);
        videosBtn.setOnClickListener(this);
        articlesBtn.setOnClickListener(this);
        answersBtn.setOnClickListener(this);
        revelancesMoreTv.setOnClickListener(this);
        aboutMoreTV.setOnClickListener(this);
        callView.setOnClickListener(this);
        videosMoreTv.setOnClickListener(this);
        backView.setOnClickListener(this);
        // Returning true consumes every touch on the progress overlay. While it is visible, taps
        // cannot reach the profile views underneath it.
        progressLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        randevuAlBtnView.setOnClickListener(this);
        takipEtView.setOnClickListener(this);
        articlesContainerLayout.setOnClickListener(this);
        answersContainerLayout.setOnClickListener(this);
        askQuestionLayout.setOnClickListener(this);
        moreArticlesBtnView.setOnClickListener(this);
        moreAnswersBtnView.setOnClickListener(this);

        // Opens the comment-writing screen and passes the expert id and the current token as
        // extras. No login check is made here.
        yorumYap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(DoktorDetayActivity.this, YorumYapActivity.class);
                intent.putExtra("expertId",expertId);
                intent.putExtra("token",UserManager.getInstance().getToken());
                startActivity(intent);
            }
        });

        // Opens the full comments list with the same two extras as the comment-writing button.
        tumYorumlar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(DoktorDetayActivity.this, ExpertCommentActivity.class);
                intent.putExtra("expertId",expertId);
                intent.putExtra("token",UserManager.getInstance().getToken());
                startActivity(intent);
            }
        });
    }

    private void showProgress(){
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void closeProgress(){
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Tells the clicked view apart by reference equality against the bound fields. Any exception
     * thrown by a branch is swallowed, including the one checkCountIsZero throws when a count
     * view's text is empty, so a failed tap simply does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.equals(followersBtn)) {

                startExpertFollowersActivity();

            } else if (v.equals(videosBtn)) {

                openVideosPage();

            } else if (v.equals(articlesBtn) || v.equals(articlesContainerLayout) || v.equals(moreArticlesBtnView)) {

                startExpertArticlesActivity();

            } else if (v.equals(answersBtn) || v.equals(answersContainerLayout) || v.equals(moreAnswersBtnView)) {

                startExpertAnswersActivity();

            } else if (v.equals(tumYorumlar)){
                startExpertAnswersActivity();
            } else if (v.equals(randevuAlBtnView)) {

                // Passes the static instance as the Activity used to start screens and to show the
                // chooser dialog.
                randevuAl(instance);

            } else if (v.equals(backView)) {
                finish();
            } else if (v.equals(videosMoreTv)) {
                openVideosPage();
            } else if (v.equals(askQuestionLayout)) {
                openNewQuestionPage();

            } else if (v.equals(takipEtView)) {
                // followState chooses the request. The label and the flag change only when the
                // server reports success.
                if (followState) {
                    unFollow();
                } else {
                    follow();
                }

            } else if (v.equals(callView)) {
                // Reads the number from the phone view, which getDetails fills from the first
                // masterwork's business phone. When it is empty no call starts and no analytics
                // event is sent.
                String phone = phoneTV.getText().toString();

                if (!TextUtils.isEmpty(phone)) {
                    UtilityTelephone.callPhone(instance, phone);
                    GoogleAnalyticsManager.getInstance().sendClickEvent("Doktor_Detay_Randevu_Hatti_Ara");

                }
            } else if (v.equals(revelancesMoreTv)) {
                // The view's selected state records whether the list is expanded. With the state
                // unset, a tap adds the extra rows and shows the "less" text, then sets the state,
                // so the next tap removes them again.
                if (revelancesMoreTv.isSelected()) {
                    updateRevelancesList(false);
                    revelancesMoreTv.setText(R.string.daha_fazla);


                } else {
                    updateRevelancesList(true);
                    revelancesMoreTv.setText(R.string.daha_az);
                }

                revelancesMoreTv.setSelected(!revelancesMoreTv.isSelected());
            } else if (v.equals(aboutMoreTV)) {
                // Toggles the about text between five lines and 1000 lines, which in practice
                // shows the whole text. The selected state tracks which one is active, in the same
                // way as the relevance toggle.
                if (aboutMoreTV.isSelected()) {

                    aboutTV.setMaxLines(5);
                    aboutMoreTV.setText(R.string.daha_fazla);
                } else {
                    aboutTV.setMaxLines(1000);
                    aboutMoreTV.setText(R.string.daha_az);
                }

                aboutMoreTV.setSelected(!aboutMoreTV.isSelected());
            }
        }catch (Exception ex){}

    }



    /**
     * Chooses the practice to book at. With exactly one masterwork it goes straight to booking.
     * With more than one it offers a chooser. With none, or before the detail has loaded, nothing
     * happens because the catch absorbs the failure.
     */
    public void randevuAl(final Activity activity){

        try {
            List<Masterwork> masterworks = expertDetailResponse.getResult().get(0).getExpertdetailuserid().getMasterwork();

            // The single-practice path does not check getWorkappointmentform; only the
            // multi-practice path below filters on it.
            if (masterworks.size() == 1) {
                startTakeAppointmentActivity(activity,masterworks.get(0));
            } else if (masterworks.size() > 1) {

                // Keeps only the non-null masterworks whose appointment form value is non-zero.
                // For example, three practices with form values 1, 0 and 2 give a list of two, and
                // the chooser's index refers to this filtered list.
                final List<Masterwork> activeMasterworks = new ArrayList<>();

                for (Masterwork masterwork : masterworks) {

                    if (masterwork != null && masterwork.getWorkappointmentform() != 0) {
                        activeMasterworks.add(masterwork);
                    }
                }

                // Builds one label for each active practice, in the same order as
                // activeMasterworks. A practice whose business data cannot be read keeps an empty
                // label, so the list positions still line up with the dialog's indexes.
                String[] array = new String[activeMasterworks.size()];

                for (int i = 0; i < activeMasterworks.size(); i++) {
                    array[i] = "";
                    try{
                        array[i] = activeMasterworks.get(i).getWorkbusinessid().getBusinessname();
                    }catch (Exception ex){}
                }

                // The chooser returns the tapped position as which, and it is used directly as an
                // index into activeMasterworks. Returning true accepts the selection after the
                // dialog has been dismissed by hand.
                UtilityDilaog.showMaterialSingleChoiceDialog(activity,array, getString(R.string.muayenehane_sec), new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();

                        try {
                            startTakeAppointmentActivity(activity,activeMasterworks.get(which));
                        }catch (Exception ex){}

                        return true;
                    }
                });
            }

        }catch (Exception ex){}

    }

    /**
     * Shows the progress overlay first, so every exit path must close it: the missing-token branch
     * and both network callbacks each call closeProgress.
     */
    private void follow() {
        showProgress();

        final String token = UserManager.getInstance().getToken();

        // An empty or null token means the user is not logged in. No request is sent, and a login
        // prompt is shown instead.
        if (TextUtils.isEmpty(token)) {
            closeProgress();
            UserManager.getInstance()
                    .showMustLoginDialog(this);
        } else {
            ApiManager.getInstance()
                    .follow(expertId, token, new OnFollowListener() {
                        @Override
                        public void onSuccess(FollowResponse followResponse) {
                            Log.e("followResponse", "success: " + followResponse);
                            closeProgress();
                            // A reply whose isSuccess is false leaves the state and label
                            // unchanged. The overlay has already been closed above.
                            if (followResponse.isSuccess()) {
                                followState = true;
                                takipEtTv.setText(R.string.takipi_birak);
                                // Reloads the followed-doctors list on the main page through its
                                // static instance, so that list reflects the change when the user
                                // returns.
                                MainPageManager.instance.reloadTakipEttigimDoktorlar();
                                GoogleAnalyticsManager.getInstance().sendEvent("Doktor_Takip_Etme_Basarili");

                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Log.e("followResponse", "failure: " + error);
                            closeProgress();
                        }
                    });
        }
    }

    /**
     * Mirror of follow. It shows the overlay, checks the token and, on a successful reply, clears
     * followState and restores the follow label.
     */
    private void unFollow() {
        showProgress();

        final String token = UserManager.getInstance().getToken();

        if (TextUtils.isEmpty(token)) {
            closeProgress();
            UserManager.getInstance()
                    .showMustLoginDialog(this);
        } else {
            ApiManager.getInstance().unFollow(expertId, token, new OnFollowListener() {
                @Override
                public void onSuccess(FollowResponse followResponse) {
                    Log.e("followResponse", "success: " + followResponse);
                    closeProgress();
                    if (followResponse.isSuccess()) {
                        followState = false;
                        takipEtTv.setText(R.string.takip_et);
                        MainPageManager.instance.reloadTakipEttigimDoktorlar();
                        GoogleAnalyticsManager.getInstance().sendEvent("Doktor_Takibi_Birakma_Basarili");
                    }

                }

                @Override
                public void onFailure(String error) {
                    Log.e("followResponse", "failure: " + error);
                    closeProgress();
                }
            });
        }
    }

    /**
     * Hands the chosen practice id and the displayed doctor name to the booking screen through
     * static fields. When getDetails has found that booking is not allowed, it shows the
     * closed-appointments dialog instead.
     */
    private void startTakeAppointmentActivity(final Activity activity,Masterwork masterwork) {
        if (isTakeAppoinmentEnable) {

            PageTakeAppointment.workid = masterwork.getId();
            TakeAppointmentActivity.doctor_name = nameTV.getText().toString();
            UtilityActivity.startActivity(activity,TakeAppointmentActivity.class);
        } else {
            UtilityDilaog.showMaterialDialog(activity,R.string.muayene_kapali);
        }
    }


    /**
     * Opens the answers list only when the answer count text does not start with '0', and passes
     * the displayed name through a static field.
     */
    private void startExpertAnswersActivity() {
        if (!checkCountIsZero(answerCountTV)) {
            ExpertAnswersActivity.doctor_name = nameTV.getText().toString();
            UtilityActivity.startActivity(instance,ExpertAnswersActivity.class);
        }
    }

    private void startExpertFollowersActivity() {
        if (!checkCountIsZero(followerCountTV)) {
            UtilityActivity.startActivity(instance,TakipcilerActivity.class);
        }
    }

    private void startExpertArticlesActivity() {
        if (!checkCountIsZero(articleCountTV)) {
            MakalelerActivity.doctor_name = nameTV.getText().toString();
            UtilityActivity.startActivity(instance,MakalelerActivity.class);
        }
    }

    private void openVideosPage() {
        if (!checkCountIsZero(videoCountTV)) {
            VideolarActivity.doctor_name = nameTV.getText().toString();
            UtilityActivity.startActivity(this,VideolarActivity.class);
        }
    }

    /**
     * Looks only at the first character of the count text. "0" counts as zero, while "10" starts
     * with '1' and does not. Empty text makes charAt throw, and the caller's catch swallows that.
     */
    private boolean checkCountIsZero(TextView textView) {
        return textView.getText().toString().charAt(0) == '0';
    }


    /**
     * Asking is blocked first by the expert's flag, then by the login check. When both pass, the
     * name and the relevance list go to the question screen through static fields; the list may
     * still be null if relevances have not loaded.
     */
    private void openNewQuestionPage() {
        if (isAskQuestionEnable) {
            if (!UserManager.getInstance().isAuth()) {
                UserManager.getInstance().showMustLoginDialog(instance);
            } else {
                YeniSoruActivity.doctor_name = nameTV.getText().toString();
                YeniSoruActivity.relevancesResponse = relevancesResponse;

                UtilityActivity.startActivity(this,YeniSoruActivity.class);

            }


        } else {
            UtilityDilaog.showMaterialDialog(this, R.string.soru_kabul_etmiyor);
        }
    }


    /**
     * Fills the header, the counts, the about text, the addresses and the phone from the expert
     * detail, and derives the booking, asking and calling flags. It finishes the activity when the
     * response is null or the request fails.
     */
    private void getDetails(int id) {
        showProgress();

        ApiManager.getInstance().getExpertDetail2(id, new Callback<ExpertDetailResponse>() {
            @Override
            public void success(ExpertDetailResponse expertDetailResponse1, Response response) {
                Log.e("success", "getExpertDetail response: " + expertDetailResponse1);
                // Stored before the null check, so randevuAl reads this same response, including a
                // null one.
                expertDetailResponse = expertDetailResponse1;

                if (expertDetailResponse1 != null) {
                    int followerCount = expertDetailResponse1.getFollower_count();
                    int videoCount = expertDetailResponse1.getVideo_count();
                    int articleCount = expertDetailResponse1.getArticle_count();
                    int answerCount = expertDetailResponse1.getAnswer_count();

                    followerCountTV.setText(followerCount + "");
                    videoCountTV.setText(videoCount + "");
                    articleCountTV.setText(articleCount + "");
                    answerCountTV.setText(answerCount + "");

                    // The sample sections start visible and are hidden when their count is zero.
                    // The question sample request can also hide the answers section itself.
                    if (articleCount == 0) {
                        articlesContainerLayout.setVisibility(View.GONE);
                    }

                    if (answerCount == 0) {
                        answersContainerLayout.setVisibility(View.GONE);
                    }
                } else {
                    // finish() does not stop the rest of this callback. The getResult call below
                    // then throws on null, the catch leaves the result null, and the overlay is
                    // still closed at the end.
                    finish();
                }

                ExpertDetailResult expertDetailResult = null;

                // Absorbs a null response, a null list or an empty list; in every one of these
                // cases the result stays null and all the per-field updates below are skipped.
                try{
                    expertDetailResult = expertDetailResponse1.getResult().get(0);
                }catch (Exception ex){

                }

                if (expertDetailResult != null) {

                    // The resume is HTML, so it is converted before display. When it is empty, the
                    // whole about block is hidden rather than showing an empty text view.
                    if (!TextUtils.isEmpty(expertDetailResult.getExpertresume())) {
                        aboutTV.setText(Html.fromHtml(expertDetailResult.getExpertresume()));
                    } else {
                        findViewById(R.id.doctor_detail_about_layout).setVisibility(View.GONE);
                    }

                    Expertdetailuserid expertdetailuserid = expertDetailResult.getExpertdetailuserid();
                    Expertdetailbranchid expertdetailbranchid = expertDetailResult.getExpertdetailbranchid();
                    Expertdetailtitleid expertdetailtitleid = expertDetailResult.getExpertdetailtitleid();

                    if (expertdetailuserid != null) {

                        // A premium value of 0 hides the premium badge and the call view, and
                        // makes the booking button invisible. randevuAcikMi reports that hidden
                        // state to other classes.
                        if (expertdetailuserid.getPremium() == 0) {
                            findViewById(R.id.doctor_detail_premium_iv).setVisibility(View.INVISIBLE);
                            callView.setVisibility(View.GONE);
                            randevuAlBtnView.setVisibility(View.INVISIBLE);
                        }

                        if (expertdetailuserid.getMasterwork() != null) {

                            // The call number comes only from the first masterwork. If that entry
                            // has no business data, phoneStr stays empty and the call view is
                            // hidden.
                            String phoneStr = "";
                            try{
                                phoneStr = expertdetailuserid.getMasterwork().get(0).getWorkbusinessid().getBusinessphone();
                            }catch (Exception ex){}
                            if (TextUtils.isEmpty(phoneStr)) {
                                callView.setVisibility(View.GONE);
                            } else {
                                phoneTV.setText(phoneStr);
                            }

                            boolean randevuAlabilir = false;
                            boolean aramaAlabilir = false;

                            // One pass over all practices. Each non-null practice gets an address
                            // map; calling stays enabled if any practice has a non-zero
                            // workappointment value, and booking stays enabled if any has a
                            // non-zero workappointmentform value.
                            for (int i = 0; i < expertdetailuserid.getMasterwork().size(); i++) {
                                Masterwork masterwork = expertdetailuserid.getMasterwork().get(i);

                                if (masterwork != null) {
                                    addAddressView(masterwork,i);
                                }

                                if (masterwork != null && masterwork.getWorkappointment() != 0) {
                                    aramaAlabilir = true;
                                }

                                if (masterwork != null && masterwork.getWorkappointmentform() != 0) {
                                    randevuAlabilir = true;
                                }
                            }

                            // These flags are only ever lowered here, never raised, so a later
                            // check in this callback can only take away permissions that were
                            // granted.
                            if (!randevuAlabilir) {
                                isTakeAppoinmentEnable = false;
                            }

                            if (!aramaAlabilir) {
                                isCallEnable = false;
                                callView.setVisibility(View.GONE);
                            }
                        }

                        // A setting whose value is "0" and whose type is "soruCevaplama" turns
                        // questions off. A null setting or a missing field throws, and the catch
                        // ends the loop, so any later settings are not checked.
                        try {
                            for (Setting setting : expertdetailuserid.getSettings()) {
                                if (setting.getSettingsvalue().equals("0")) {
                                    if (setting.getSettingsid().getSettingstype().equals("soruCevaplama")) {
                                        isAskQuestionEnable = false;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }

                        // The user group must list both permission params: without
                        // "İS_SORU_CEVAPLAMA" asking is disabled, and without "İS_RANDEVU" booking
                        // is disabled. If reading the permissions throws, neither flag is changed.
                        try {
                            boolean randevuAlabilir = false;
                            boolean soruSorabilir = false;

                            for (Permission permission : expertdetailuserid.getUsergroup().getPermissions()) {

                                if (permission.getGrouppermissionparam().equals("İS_SORU_CEVAPLAMA")) {
                                    soruSorabilir = true;
                                }

                                if (permission.getGrouppermissionparam().equals("İS_RANDEVU")) {
                                    randevuAlabilir = true;
                                }
                            }

                            if (!soruSorabilir) {
                                isAskQuestionEnable = false;
                            }

                            if (!randevuAlabilir) {
                                isTakeAppoinmentEnable = false;
                            }
                        } catch (Exception ex) {
                        }
                        // A missing rating shows zero stars on the RatingBar rather than keeping
                        // the value the layout gives it.
                        Rating rating = expertdetailuserid.getRating();

                        if (rating != null) {
                            customRating.setRating(rating.getStar());

                        }else{
                            customRating.setRating(0f);
                        }

                        // Loads the profile picture cropped to a circle, and falls back to the
                        // default user photo when loading fails.
                        Picasso.with(DoktorDetayActivity.this)
                                .load(expertdetailuserid.getUserpictureurl())
                                .transform(new CropCircleTransformation())
                                .error(R.drawable.user_photo)
                                .into(profileImage);

                        // The title defaults to an empty string, so an expert with no title is
                        // shown as " Name Surname" with a leading space.
                        String titleStr = "";

                        if (expertdetailtitleid != null) {
                            titleStr = expertdetailtitleid.getTitlename();
                        }

                        nameTV.setText(titleStr + " " + expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname());
                    }

                    if (expertdetailbranchid != null) {
                        branchTV.setText(expertdetailbranchid.getBranchname());
                    }
                }

                closeProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getExpertDetail", "failure error: " + error);

                closeProgress();
                finish();
            }
        });
    }

    /**
     * Places a map fragment for a practice that has a business name. Only indexes 0 and 1 have
     * containers; for a later index the transaction commits with no fragment added, so only the
     * first two practices appear on the map.
     */
    private void addAddressView(Masterwork masterwork,int index) {

        try {
            if (!TextUtils.isEmpty(masterwork.getWorkbusinessid().getBusinessname())) {
        DoctorDetailAddressMapFragment addressMapFragment = new DoctorDetailAddressMapFragment();
        addressMapFragment.setMasterwork(masterwork);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;

        fragmentTransaction = fragmentManager.beginTransaction();

        // replace() keeps one fragment per container, so calling this again for the same index
        // swaps the map rather than stacking a second one.
        if (index == 0) {
            fragmentTransaction.replace(R.id.doctor_detail_address_container_0, addressMapFragment);
        } else if (index == 1) {
            fragmentTransaction.replace(R.id.doctor_detail_address_container_1, addressMapFragment);
        }

        fragmentTransaction.commit();
            }
        }catch (Exception ex){}
    }

    /**
     * Lists the expert's relevances. All of the rows are inflated up front; the first five go into
     * the list, and the rest are kept for the "more" toggle.
     */
    private void getExpertRelevances(int id) {
        ApiManager.getInstance().getExpertRelevances2(id, new Callback<List<GetExpertRelevancesResponse>>() {
            @Override
            public void success(List<GetExpertRelevancesResponse> expertRelevancesResponse, Response response) {
                Log.e("success", "getExpertRelevances response: " + expertRelevancesResponse);
                try {
                    relevancesResponse = expertRelevancesResponse;

                    if (expertRelevancesResponse.isEmpty()) {
                        findViewById(R.id.doctor_detail_revelances_layout).setVisibility(View.GONE);
                    }

                    LayoutInflater layoutInflater = LayoutInflater.from(instance);

                    revelansMoreViewList = new ArrayList<>();

                    List<View> allViews = new ArrayList<>();

                    for (GetExpertRelevancesResponse rel : expertRelevancesResponse) {

                        // Each row shows the relevance name after a "* " prefix. Any missing
                        // nested object throws, and the catch then abandons the whole list.
                        String text = "* " + rel.getRelevancesrelevanceid().getRelevanceid().getRelevancename();

                        TextView textView = (TextView) layoutInflater.inflate(R.layout.doctor_detail_revelance_list_item, null);
                        textView.setText(text);
                        allViews.add(textView);
                    }

                    // Caps the visible rows at five. For example, eight relevances give size 5,
                    // which shows five rows and keeps three for later; three relevances give size
                    // 3.
                    int size = Math.min(5, expertRelevancesResponse.size());

                    for (int i = 0; i < size; i++) {
                        revelancesList.addView(allViews.get(i));
                    }

                    // Removing index 0 size times drops exactly the rows already added, which
                    // leaves allViews holding only the hidden extras in their original order.
                    for (int i = 0; i < size; i++) {
                        allViews.remove(0);
                    }

                    revelansMoreViewList.addAll(allViews);
                    // When everything already fits, the "more" link is hidden. This also covers an
                    // empty response, where size and the count are both 0.
                    if (size == expertRelevancesResponse.size()) {
                        revelancesMoreTv.setVisibility(View.GONE);
                    }
                }catch (Exception ex){}

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getExpertRelevances error: " + error);
            }
        });
    }

    /**
     * true adds each extra row to the end of the list, and false removes them. onClick keeps the
     * calls alternating through the selected state, so a row is never added twice.
     */
    private void updateRevelancesList(boolean addOrRemove) {
        if (revelansMoreViewList != null) {
            for (View view : revelansMoreViewList) {
                if (addOrRemove) {
                    revelancesList.addView(view);
                } else {
                    revelancesList.removeView(view);
                }
            }
        }
    }

    /**
     * Fills the video pager with up to five videos from a request that passes 0 and 6. The "more"
     * link stays visible only when more than five results come back; failure or no results hides
     * the whole video block.
     */
    private void getExpertVideos(int id) {
        ApiManager.getInstance().getExpertVideos(id, 0, 6, new Callback<GetExpertVideosResponse>() {
            @Override
            public void success(GetExpertVideosResponse expertVideosResponse, Response response) {

                if (expertVideosResponse.getResults() == null) {
                    firstVideosLayout.setVisibility(View.GONE);

                } else {

                    // Replaces the stored list with the whole response, so a repeat call does not
                    // keep older entries.
                    getExpertVideosResults.clear();
                    getExpertVideosResults.addAll(expertVideosResponse.getResults());

                    // For example, six results keep the "more" link and give the pager five pages,
                    // while four results hide the link and give the pager four pages.
                    int firstVideosSize = 5;

                    if (expertVideosResponse.getResults().size() <= firstVideosSize) {
                        videosMoreTv.setVisibility(View.GONE);
                    }

                    List<GetExpertVideosResult> adapterList = new ArrayList<>();

                    if (!expertVideosResponse.getResults().isEmpty()) {

                        int size = Math.min(firstVideosSize, expertVideosResponse.getResults().size());

                        for (int i = 0; i < size; i++) {
                            adapterList.add(expertVideosResponse.getResults().get(i));

                        }

                        // The indicator has to be attached after the adapter is set so that it can
                        // count the pages. bringToFront keeps it drawn above the pager.
                        videosPager.setAdapter(new DoctorDetailVideosPagerAdapter(instance, adapterList));
                        circleIndicator.setViewPager(videosPager);
                        circleIndicator.bringToFront();
                    } else {
                        firstVideosLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getExpertVideos error: " + error);
                firstVideosLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds the sample article rows; the request passes 0 and 2. Each row is inserted at position
     * 0, so the last result ends up first. The section's visibility is handled by getDetails from
     * the article count.
     */
    private void getSampleExpertArticles(int expertId) {
        ApiManager.getInstance().getExpertArticles(expertId, 0, 2, new Callback<GetExpertArticlesResponse>() {
            @Override
            public void success(GetExpertArticlesResponse expertArticlesResponses, Response response) {
                Log.e("getExpertArticles", "success: " + expertArticlesResponses);
                try {
                    for (GetExpertArticlesResult result : expertArticlesResponses.getResults()) {

                        String photoUrl = result.getArticlepictureurl();
                        String title = result.getArticletitle();
                        String subTitle = result.getArticlebody();
                        // Inserting at index 0 also keeps any views the layout already places
                        // after the list rows, such as the "more" button, below the rows.
                        sampleArticlesList.addView(getListItem(result,photoUrl,title,subTitle), 0);
                    }
                }catch (Exception ex){}
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getExpertArticles", "error: " + error);
            }
        });
    }

    /**
     * Adds the sample question rows in the same reverse order. An empty result, or any error while
     * reading one, hides the answers section.
     */
    private void getSampleExpertQuestions(int expertId) {
        ApiManager.getInstance().getExpertQuestions(expertId, 0, 2, new Callback<GetExpertQuestionsResponse>() {
            @Override
            public void success(GetExpertQuestionsResponse getExpertQuestionsResponse, Response response) {
                Log.e("getExpertQuestions", "success: " + getExpertQuestionsResponse);
                try {
                    for (GetExpertQuestionsResult result : getExpertQuestionsResponse.getResult()) {

                        String photoUrl = result.getQuestionuserid().getUserpictureurl();
                        String title = result.getQuestiontitle();
                        // The row's subtitle is the detail of the question's first entry. A
                        // question with no entries throws, and the catch hides the whole section,
                        // including any rows already added.
                        String subTitle = result.getQuestions().get(0).getQuestiondetail();
                        sampleAnswersList.addView(getListItem(result,photoUrl,title,subTitle), 0);
                    }
                    // Checked after the loop, so an empty list hides the section even when
                    // getDetails reported a non-zero answer count.
                    if (getExpertQuestionsResponse.getResult().isEmpty()) {
                        answersContainerLayout.setVisibility(View.GONE);
                    }
                }catch (Exception ex){ex.printStackTrace();
                    answersContainerLayout.setVisibility(View.GONE);}

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getExpertQuestions", "error: " + error);
            }
        });
    }

    /**
     * Shows at most one sample comment, with its nickname, text, date and star rating. The comment
     * block and its "all comments" button are hidden when there are no results or reading one
     * throws.
     */
    private void getSampleComments(int expertId) {
        ApiManager.getInstance().getExpertComments(expertId, 0, 1, new  Callback<GetCommentResponse>() {
            @Override
            public void success(GetCommentResponse getCommentResponse, Response response) {
                Log.e("getExpertComments", "success: " + getCommentResponse);
                try {
                    for (CommentResult result : getCommentResponse.getResults()) {

                        String title = result.getOpinionusernickname();
                        String subTitle = result.getOpiniondetail();
                        String tarih = result.getOpinionactiondate();
                        // Keeps only the text before the first "T" in the action date for display.
                        // A null date throws here and hides the comment block.
                        String[] parts = tarih.split("T");
                        int rate = result.getOpinionrate();
                        String part1 = parts[0];
                        // This placeholder is replaced by the result's picture URL unless that
                        // getter throws.
                        String photoUrl = "hede";
                        try {
                            photoUrl = result.getOpinionuserpictureurl();
                        }catch (Exception ex){}
                        sampleCommentsList.addView(getListItemYorum(result,photoUrl,title,subTitle,part1,rate), 0);
                    }
                    // Hides both the comment container and the "all comments" button, because the
                    // button is useless when there is nothing to list.
                    if (getCommentResponse.getResults().isEmpty()) {
                        commentContainerLayout.setVisibility(View.GONE);
                        tumYorumlar.setVisibility(View.GONE);
                    }
                }catch (Exception ex){
                    Log.e("getExpertComments", "catch: " + getCommentResponse);
                    ex.printStackTrace();
                    commentContainerLayout.setVisibility(View.GONE);
                    tumYorumlar.setVisibility(View.GONE);
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Builds a comment row, and as a side effect rebinds the activity's star fields to this row's
     * stars so that setRateStars paints them. Rows must be built one at a time: once the next row
     * is built, the fields no longer point at this one.
     */
    private View getListItemYorum(Object object,String photoUrl,String ad,String comment,String date,int rate ){
        ViewGroup listItem = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.main_search_result_list_item_yorum, null);
        ImageView photoIv = (ImageView)listItem.findViewById(R.id.main_search_result_item_iv);
        TextView adTv = (TextView)listItem.findViewById(R.id.main_search_result_item_name_tv_yorum);
        TextView tarihTv = (TextView)listItem.findViewById(R.id.main_search_result_item_tarih_tv_yorum);
        TextView yorumTv = (TextView)listItem.findViewById(R.id.main_search_result_item_detay_tv_yorum);
        // Rebinding here is what lets setRateStars, which only knows the fields, color this row
        // instead of the header's stars.
        star_1 = (ImageView) listItem.findViewById(R.id.star_1);
        star_2 = (ImageView) listItem.findViewById(R.id.star_2);
        star_3 = (ImageView) listItem.findViewById(R.id.star_3);
        star_4 = (ImageView) listItem.findViewById(R.id.star_4);
        star_5 = (ImageView) listItem.findViewById(R.id.star_5);
        adTv.setText(ad);
        yorumTv.setText(comment);
        tarihTv.setText(date);
        setRateStars(rate);

        Picasso.with(this)
                .load(photoUrl)
                .error(R.drawable.user)
                .transform(new CropCircleTransformation())
                .into(photoIv);

        // Clears the background of the row's first child so that the row blends into the section's
        // background.
        listItem.getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        // The tag carries the source result to the click handler. A CommentResult matches neither
        // branch below, so tapping a comment row starts nothing.
        listItem.setTag(object);
        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();

                // Passes the result to the detail screen through its static field before starting
                // it. The screen therefore shows whichever row was tapped last.
                if (object instanceof GetExpertArticlesResult) {

                    GetExpertArticlesResult result = (GetExpertArticlesResult) object;
                    ArticleDetailActivity.expertArticlesResult = result;
                    UtilityActivity.startActivity(DoktorDetayActivity.this,
                            ArticleDetailActivity.class);

                }else if (object instanceof GetExpertQuestionsResult) {

                    GetExpertQuestionsResult result = (GetExpertQuestionsResult) object;
                    QuestionDetailActivity.getExpertQuestionsResult = result;
                    UtilityActivity.startActivity(DoktorDetayActivity.this,
                            QuestionDetailActivity.class);
                }

            }
        });

        return listItem;
    }

    /**
     * Fills the first rate stars and outlines the rest on whatever star views the fields point to.
     * For example, rate 3 gives three filled and two outlined stars; a rate outside 1 to 5 leaves
     * the stars as they are.
     */
    private void setRateStars(int rate){

        if (rate == 1) {
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_outline);
            star_3.setImageResource(R.drawable.star_outline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);
        }
        if (rate == 2) {
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_outline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);
        }
        if (rate == 3) {
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);
        }
        if (rate == 4) {
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_inline);
            star_5.setImageResource(R.drawable.star_outline);
        }
        if (rate == 5) {
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_inline);
            star_5.setImageResource(R.drawable.star_inline);
        }
    }

    /**
     * Builds an article or question row with its picture, its title and an HTML subtitle. The tag
     * decides which detail screen a tap opens, in the same way as the comment row.
     */
    private View getListItem(Object object,String photoUrl,String title,String subTitle ){
        ViewGroup listItem = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.main_search_result_list_item, null);
        ImageView photoIv = (ImageView)listItem.findViewById(R.id.main_search_result_item_iv);
        TextView titleTv = (TextView)listItem.findViewById(R.id.main_search_result_item_title_tv);
        TextView subTitleTv = (TextView)listItem.findViewById(R.id.main_search_result_item_subtitle_tv);
        titleTv.setText(title);
        // A null subtitle makes Html.fromHtml throw; the catch leaves the subtitle view with its
        // layout text rather than dropping the row.
        try{
            subTitleTv.setText(Html.fromHtml(subTitle));
        }catch (Exception ex){}
        Picasso.with(this)
                .load(photoUrl)
                .transform(new CropCircleTransformation())
                .into(photoIv);

        listItem.getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        listItem.setTag(object);
        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();

                if (object instanceof GetExpertArticlesResult) {

                    GetExpertArticlesResult result = (GetExpertArticlesResult) object;
                    ArticleDetailActivity.expertArticlesResult = result;
                    UtilityActivity.startActivity(DoktorDetayActivity.this,
                            ArticleDetailActivity.class);

                }else if (object instanceof GetExpertQuestionsResult) {

                    GetExpertQuestionsResult result = (GetExpertQuestionsResult) object;
                    QuestionDetailActivity.getExpertQuestionsResult = result;
                    UtilityActivity.startActivity(DoktorDetayActivity.this,
                            QuestionDetailActivity.class);
                }

            }
        });

        return listItem;
    }

    /**
     * Asks whether the current user follows this expert and sets both the label and followState
     * from the answer. The request does not send a token, and on failure the follow button keeps
     * its layout visibility.
     */
    private void checkFollow() {
        ApiManager.getInstance().checkFollow(expertId, new Callback<CheckFollowResponse>() {
            @Override
            public void success(CheckFollowResponse checkFollowResponse, Response response) {

                if (checkFollowResponse.getResult()) {
                    takipEtTv.setText(R.string.takipi_birak);
                    followState = true;
                } else {
                    takipEtTv.setText(R.string.takip_et);
                    followState = false;
                }
                // The follow button is made visible only after the state is known, so its first
                // tap sends the request that matches the actual state.
                takipEtView.setVisibility(View.VISIBLE);
                Log.e("checkFollow", "success: " + checkFollowResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("checkFollow", "failure: " + error);
            }
        });
    }

    /**
     * Reports whether the booking button is visible, which getDetails sets to invisible for
     * non-premium experts. It does not read isTakeAppoinmentEnable.
     */
    public boolean randevuAcikMi(){
        return randevuAlBtnView.getVisibility() == View.VISIBLE;
    }
}
