/*
 * Robolectric tests of the form for asking an expert a question, opened from the profile of expert
 * 10 by askForm, against ApiServerRule's fake server. type sets the title and the detail, and send
 * taps the send button and returns the dialog text. The tests cover a question that is sent and
 * then found among the signed-in user's unanswered questions, the sign-in gate on the profile, and
 * the order in which the form reports its mistakes.
 */
package com.ixdevel.doktorsitesi.doctordetail.yenisoru;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogAfterClick;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivityTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.MainPageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YeniSoruActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Exactly 50 characters long: the full string passes the detail length check, and
     * substring(1), at 49 characters, fails it.
     */
    private static final String DETAIL_50 = "Tansiyon ilacımı kullanırken sabahları baş dönmesi";

    static YeniSoruActivity askForm() {
        DoktorDetayActivity profile = profile(10);
        profile.findViewById(R.id.doctor_detail_ask_expert_layout).performClick();
        // Returns the activity started by the ask tile, the question form.
        return next(profile);
    }

    static void type(Activity form, String title, String detail) {
        ((TextView) form.findViewById(R.id.yeni_soru_title_et)).setText(title);
        ((TextView) form.findViewById(R.id.yeni_soru_sorunuz)).setText(detail);
    }

    static String send(Activity form) {
        return dialogAfterClick(form.findViewById(R.id.yeni_soru_send_btn));
    }

    @Test
    public void aSentQuestionWaitsInMyQuestions() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        signIn(main, "ayse@example.com", "123456");
        YeniSoruActivity form = askForm();
        assertEquals("Prof. Dr. Mehmet Aydın", ((TextView) form.findViewById(R.id.header_tv)).getText().toString());
        type(form, "Tansiyon ilacı ve baş dönmesi", DETAIL_50 + " oluyor, dozu değiştirmeli miyim?");
        form.findViewById(R.id.yeni_soru_ilgi_alani_tv).performClick();
        // Picks the first area of interest, which the form then shows in its field.
        choose(0);
        assertEquals("Hipertansiyon", ((TextView) form.findViewById(R.id.yeni_soru_ilgi_alani_tv)).getText().toString());

        // The success text names the expert the question went to.
        assertEquals("Sorunuz Prof. Dr. Mehmet Aydın adlı uzmana iletildi. Cevaplandığında size bildirim gönderilecektir.",
                send(form));
        assertEquals(form.getString(R.string.soru_gonderildi_message_title),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());

        // Page index 3 of the main screen holds the user's questions, and the unanswered tab opens
        // its own list screen.
        MainPageManager.instance.selectPage(3);
        main.findViewById(R.id.main_soru_tip_cevaplanmamis_tv).performClick();
        Activity waiting = next(main);
        RecyclerView list = (RecyclerView) waiting.findViewById(R.id.main_sorularim_list);
        // Two rows are expected, with the new question first.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Tansiyon ilacı ve baş dönmesi", ((TextView) list.getChildAt(0)
                .findViewById(R.id.sorduklarim_soru_tv)).getText().toString());
    }

    @Test
    public void askingSignedOutAsksToSignIn() {
        DoktorDetayActivity profile = profile(10);
        assertEquals(profile.getString(R.string.giris_yapmalisin_mesaj),
                dialogAfterClick(profile.findViewById(R.id.doctor_detail_ask_expert_layout)));
        // When signed out, no activity is started; only the dialog appears.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void theFormChecksEachMistakeInTurn() {
        // Signed in, so every failure below comes from the form's own checks.
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        YeniSoruActivity form = askForm();
        assertEquals(form.getString(R.string.butun_alanlari_doldurunuz), send(form));
        // Title "12345" with a 49-character detail triggers the character warning before the area
        // of interest is checked.
        type(form, "12345", DETAIL_50.substring(1));
        assertEquals(form.getString(R.string.yeni_soru_karakter_uyari), send(form));
        type(form, "12345", DETAIL_50);
        assertEquals(form.getString(R.string.ilgi_alani_seciniz), send(form));
        form.findViewById(R.id.yeni_soru_ilgi_alani_tv).performClick();
        choose(1);
        // Even with 50 characters and an area chosen, this input is still refused, with the
        // karakter_sınırı message.
        assertEquals(form.getString(R.string.karakter_sınırı), send(form));
    }
}
