/*
 * Robolectric tests of the comment form for an expert and of the comment list, against
 * ApiServerRule's fake server. A comment sent through the form is checked in the list together
 * with its star count, which stars reads from the drawable resource of each star. One test posts
 * comments directly through ApiManager to fill more than one page, and then checks that scrolling
 * to the end loads another. The remaining tests cover the sign-in and star checks, and error
 * answers: one from the server, and one bodiless 502 from a local HttpServer set in as the
 * endpoint.
 */
package com.ixdevel.doktorsitesi.doctordetail.yorum;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogAfterClick;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivityTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.yorum.PrimitiveResult;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class YorumYapActivityTest {

    /**
     * Public as JUnit requires; the rule provides the server used for the comments and the
     * sign-in.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    static String send(Activity form) {
        // Taps the form's send view and returns the text of the dialog shown after it.
        return dialogAfterClick(form.findViewById(R.id.yorumyap_yorum));
    }

    /** 1..5: how many of a comment row's stars are filled. */
    static int stars(View row) {
        // Checks each of the five star views and counts those whose drawable was created from
        // star_inline, so the result runs from 0 to 5.
        int filled = 0;
        for (int id : new int[]{R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5}) {
            ImageView star = (ImageView) row.findViewById(id);
            filled += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star_inline ? 1 : 0;
        }
        return filled;
    }

    @Test
    public void aSentCommentShowsInTheListWithItsStars() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        DoktorDetayActivity profile = profile(10);
        profile.findViewById(R.id.yorumYap).performClick();
        YorumYapActivity form = next(profile);
        // Tapping the fourth star sets a rating of four.
        form.findViewById(R.id.star_4).performClick();
        ((TextView) form.findViewById(R.id.edittext_yorum)).setText("Muayenesi çok özenliydi.");
        assertEquals(form.getString(R.string.comment_success), send(form));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(form.isFinishing());

        profile.findViewById(R.id.tumYorumlar).performClick();
        ExpertCommentActivity comments = next(profile);
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.expert_answers_list);
        // Waits for four items and at least two laid-out rows, because the new comment and the one
        // after it are both read.
        idleUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1);
        View newest = list.getChildAt(0);
        assertEquals("Ayşe Yılmaz", ((TextView) newest.findViewById(R.id.main_search_result_item_name_tv_yorum)).getText());
        assertEquals("Muayenesi çok özenliydi.",
                ((TextView) newest.findViewById(R.id.main_search_result_item_detay_tv_yorum)).getText().toString());
        // The new comment carries its four stars, and the next row shows five.
        assertEquals(4, stars(newest));
        assertEquals(5, stars(list.getChildAt(1)));
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        signIn(main, "can@example.com", "123456");
        for (int i = 0; i < 4; i++) {
            // A one-element array, because the anonymous callback can only capture effectively
            // final locals yet must report success back.
            boolean[] sent = {false};
            ApiManager.getInstance().comment(10, UserManager.getInstance().getToken(), 0, "Yorum " + i,
                    new Callback<PrimitiveResult>() {
                        @Override
                        public void success(PrimitiveResult result, Response response) {
                            sent[0] = result.isSuccess();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Rethrowing makes any failed post fail the test instead of leaving
                            // idleUntil waiting.
                            throw error;
                        }
                    });
            // Each post waits for its success before the next is sent, so the comments are stored
            // one after another.
            idleUntil(() -> sent[0]);
        }
        profile(10).findViewById(R.id.tumYorumlar).performClick();
        // The profile is reached through the static DoktorDetayActivity.instance, since
        // profile(10) is used inline here.
        ExpertCommentActivity comments = next(DoktorDetayActivity.instance);
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.expert_answers_list);
        // The first page holds six items.
        idleUntil(() -> list.getAdapter().getItemCount() == 6);
        // Scrolling far past the last row reaches the end of the list, which makes it request the
        // next page; one more item then arrives.
        list.scrollBy(0, 10000);
        idleUntil(() -> list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void signedOutAndWithoutAStarNothingIsSent() {
        DoktorDetayActivity profile = profile(10);
        profile.findViewById(R.id.yorumYap).performClick();
        YorumYapActivity signedOut = next(profile);
        signedOut.findViewById(R.id.star_5).performClick();
        // Signed out, even with a star chosen, the form only asks the user to sign in.
        assertEquals(profile.getString(R.string.giris_yapmalisin_mesaj), send(signedOut));

        // The sign-in runs from the form; a fresh form is then opened from the profile.
        signIn(signedOut, "ayse@example.com", "123456");
        profile.findViewById(R.id.yorumYap).performClick();
        YorumYapActivity noStar = next(profile);
        // Signed in but with no star chosen, the form asks for a rating.
        assertEquals("Lütfen puanınızı giriniz.", send(noStar));
    }

    @Test
    public void anErrorAnswerIsShownOnTheForm() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        // The server answers success:false, error:true for an expert it does not know.
        YorumYapActivity form = Robolectric.buildActivity(YorumYapActivity.class,
                new Intent().putExtra("expertId", 99)).setup().get();
        form.findViewById(R.id.star_3).performClick();
        // The error text comes from the server's answer.
        assertEquals("Error", send(form));
        // Shown on the form's window: an application-context dialog has no window token and
        // fails with BadTokenException on a device.
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error.getWindow().getAttributes().token);
    }

    @Test
    public void anErrorAnswerWithoutABodyShowsTheGeneralError() throws IOException {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        YorumYapActivity form = Robolectric.buildActivity(YorumYapActivity.class,
                new Intent().putExtra("expertId", 10)).setup().get();
        form.findViewById(R.id.star_3).performClick();
        // A gateway in front of the server answers 502 with no body.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body at all.
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        gateway.start();
        // Points the api.endpoint property at the gateway, so the send reaches it and not the
        // rule's server.
        System.setProperty("api.endpoint", "http://127.0.0.1:" + gateway.getAddress().getPort());
        try {
            assertEquals(form.getString(R.string.hata_olustu), send(form));
        } finally {
            // In finally, so the gateway's port is released even when the assertion fails.
            gateway.stop(0);
        }
    }
}
