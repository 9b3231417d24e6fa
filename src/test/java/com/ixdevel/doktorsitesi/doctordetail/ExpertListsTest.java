/*
 * Robolectric tests that start from the profile of expert 10 or 11, built by profile(), tap one of
 * its count tiles and follow the list that opens into its detail page, against the fake API served
 * by ApiServerRule. The list helper taps a tile, takes the started screen from next and waits for
 * its rows; row then fetches a laid-out row by index. QuestionDetailActivity,
 * ArticleDetailActivity and VideoDetayActivity read their item from a static field, so several
 * tests set that field before building the page. Those tests check how each page copes with an
 * empty, null or cleared item and with being recreated.
 */
package com.ixdevel.doktorsitesi.doctordetail;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.rowOf;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivityTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.ArticleDetailActivity;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.detailpages.VideoDetayActivity;
import com.ixdevel.doktorsitesi.doctordetail.sorular.ExpertAnswersActivity;
import com.ixdevel.doktorsitesi.doctordetail.sorular.ExpertAnswersAdapter;
import com.ixdevel.doktorsitesi.doctordetail.takeappointment.TakeAppointmentActivity;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResult;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResult;
import com.ixdevel.doktorsitesi.service.models.Question;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExpertListsTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps a count tile of the profile and returns the list screen with its first rows in. */
    static Activity list(DoktorDetayActivity profile, int tile, int listId) {
        // The tile opens the list screen, and next(profile) then yields the activity that the tap
        // started.
        profile.findViewById(tile).performClick();
        Activity screen = next(profile);
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        // Rows arrive after the server answers, so this waits for at least two laid-out rows;
        // callers read index 1, which would be null with only one.
        idleUntil(() -> list.getChildCount() > 1);
        return screen;
    }

    /**
     * getChildAt indexes the views that are laid out, not adapter positions, and returns null past
     * the last visible row.
     */
    static View row(Activity screen, int listId, int index) {
        return ((RecyclerView) screen.findViewById(listId)).getChildAt(index);
    }

    @Test
    public void anAnswerOpensItsThread() {
        Activity answers = list(profile(10), R.id.doctor_detail_answer_layout, R.id.expert_answers_list);
        assertEquals("Prof. Dr. Mehmet Aydın", text(answers.getWindow().getDecorView(), R.id.header_tv));
        // Taps the second row; its inner layout carries the click listener, not the row root.
        row(answers, R.id.expert_answers_list, 1).findViewById(R.id.expert_answers_list_layout).performClick();
        QuestionDetailActivity thread = next(answers);
        View page = thread.getWindow().getDecorView();
        assertEquals("Tansiyonum sabahları yükseliyor", text(page, R.id.user_question_title_tv));
        assertEquals("Prof. Dr. Mehmet Aydın", text(page, R.id.question_detail_doctor_name_tv));
        assertTrue(text(page, R.id.question_detail_doctor_answer_tv).startsWith("Sabah yüksekliği sık görülen"));
    }

    /** A thread that holds no question yet. */
    public static GetExpertQuestionsResult unasked(String title) {
        // Only the title is set, so the questions list keeps whatever the constructor gives it.
        GetExpertQuestionsResult thread = new GetExpertQuestionsResult();
        thread.setQuestiontitle(title);
        return thread;
    }

    @Test
    public void aThreadWithoutQuestionsStillLists() {
        ExpertAnswersAdapter adapter = new ExpertAnswersAdapter(Robolectric.setupActivity(ExpertAnswersActivity.class));
        // rowOf passes the thread to the adapter through addToList and returns a bound holder, so
        // the title check runs without a list screen.
        View row = rowOf(adapter, adapter::addToList, unasked("Tansiyon ölçümü")).itemView;
        assertEquals("Tansiyon ölçümü", text(row, R.id.expert_answers_title_tv));
    }

    /** A thread of one question, handed over as the answer lists do. */
    static Question askedOnly(String detail) {
        Question question = new Question();
        question.setQuestiondetail(detail);
        // QuestionDetailActivity reads this static when it is created, so it must be assigned
        // before the activity is built; the one question added here is what the page shows.
        QuestionDetailActivity.getExpertQuestionsResult = new GetExpertQuestionsResult();
        QuestionDetailActivity.getExpertQuestionsResult.questions.add(question);
        return question;
    }

    @Test
    public void aQuestionWithoutAnAnswerListShowsTheQuestion() {
        // A null answers list must still let the question text render.
        askedOnly("Çarpıntım oluyor").setAnswers(null);
        QuestionDetailActivity thread = Robolectric.setupActivity(QuestionDetailActivity.class);
        assertEquals("Çarpıntım oluyor", text(thread, R.id.user_question_detail_tv));
    }

    @Test
    public void aRotatedThreadKeepsItsQuestion() {
        askedOnly("Çarpıntım oluyor");
        // recreate() destroys the activity and builds a new one, as on rotation; the new page must
        // still find the question.
        QuestionDetailActivity rotated = Robolectric.buildActivity(QuestionDetailActivity.class).setup().recreate().get();
        assertEquals("Çarpıntım oluyor", text(rotated, R.id.user_question_detail_tv));
    }

    @Test
    public void anExpertFollowerOpensTheirProfile() {
        // The followers screen uses the generic R.id.list id for its RecyclerView.
        Activity followers = list(profile(11), R.id.doctor_detail_follower_layout, R.id.list);
        assertEquals("zeynepk", text(row(followers, R.id.list, 0), R.id.expert_followers_item_name_tv));
        View expert = row(followers, R.id.list, 1);
        assertEquals("Prof. Dr. Mehmet Aydın", text(expert, R.id.expert_followers_item_name_tv));
        expert.findViewById(R.id.expert_followers_item_layout).performClick();
        DoktorDetayActivity profile = next(followers);
        // The profile name fills in only after its request returns, so this waits for a non-empty
        // name before comparing.
        idleUntil(() -> text(profile, R.id.doctor_detail_name_tv).length() > 0);
        assertEquals("Prof. Dr. Mehmet Aydın", text(profile, R.id.doctor_detail_name_tv));
    }

    @Test
    public void anArticleOpensItsPage() {
        Activity articles = list(profile(10), R.id.doctor_detail_article_layout, R.id.expert_articles_list);
        row(articles, R.id.expert_articles_list, 1).findViewById(R.id.expert_articles_layout).performClick();
        ArticleDetailActivity article = next(articles);
        View page = article.getWindow().getDecorView();
        assertEquals("Kalp Krizinin Erken Belirtileri", text(page, R.id.header_tv));
        assertTrue(text(page, R.id.article_detail_body_tv).startsWith("Göğüste baskı"));
    }

    @Test
    public void aRotatedArticlePageIsNoCrash() {
        // The page clears the static article once read, so the new page after a rotation has none.
        ArticleDetailActivity.expertArticlesResult = new GetExpertArticlesResult();
        // There is no assertion: the test passes as long as creating, recreating and resuming the
        // page throws nothing.
        Robolectric.buildActivity(ArticleDetailActivity.class).setup().recreate();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone tall enough to show the list under the video
    public void aVideoOpensWithItsOtherVideos() {
        Activity videos = list(profile(10), R.id.doctor_detail_video_layout, R.id.list);
        row(videos, R.id.list, 0).findViewById(R.id.videos_list_item_layout).performClick();
        VideoDetayActivity video = next(videos);
        RecyclerView others = (RecyclerView) video.findViewById(R.id.list);
        // The page loads its other videos asynchronously; exactly two are expected for this
        // expert.
        idleUntil(() -> others.getChildCount() == 2);
        assertEquals("Hipertansiyon Nedir?", text(video.getWindow().getDecorView(), R.id.video_detay_title_tv));
        assertEquals("1520 İzlenme", text(video.getWindow().getDecorView(), R.id.videos_detay_count_tv));
        assertEquals("Efor Testi Nasıl Yapılır?", text(others.getChildAt(0), R.id.videos_list_item_title_tv));

        others.getChildAt(1).findViewById(R.id.videos_list_item_layout).performClick();
        VideoDetayActivity other = next(video);
        // Opening another video finishes the current page, so video pages do not pile up on the
        // back stack.
        assertTrue(video.isFinishing());
        assertEquals("Stent Sonrası Yaşam", text(other.getWindow().getDecorView(), R.id.video_detay_title_tv));
    }

    @Test
    public void aVideoPageRestoredWithoutItsVideoCloses() {
        // A null static stands in for a page rebuilt after its data is gone; the page must finish
        // itself instead of drawing.
        VideoDetayActivity.getExpertVideosResult = null;
        assertTrue(Robolectric.buildActivity(VideoDetayActivity.class).setup().get().isFinishing());
    }

    @Test
    public void randevuAlOnADetailPageOpensTheBooking() {
        DoktorDetayActivity profile = profile(10);
        LinearLayout samples = (LinearLayout) profile.findViewById(R.id.doctor_detail_answers_container_list);
        // The profile shows two sample answers inline; tapping one opens its thread directly, with
        // no list screen in between.
        idleUntil(() -> samples.getChildCount() == 2);
        samples.getChildAt(0).performClick();
        QuestionDetailActivity thread = next(profile);
        thread.findViewById(R.id.question_detail_randevu_al_layout).performClick();
        // choose(0) picks the first entry of the dialog now shown, the workplace, before the hours
        // screen opens.
        choose(0);
        TakeAppointmentActivity hours = next(thread);
        assertEquals("Prof. Dr. Mehmet Aydın", text(hours.getWindow().getDecorView(), R.id.header_tv));
    }
}
