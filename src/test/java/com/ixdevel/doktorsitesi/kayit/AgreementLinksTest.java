/*
 * One test opens each sign-up screen, KayitActivity and FacebookKayitActivity, and fires the first
 * ClickableSpan of its agreement text by calling onClick directly. It takes the WebviewActivity
 * that the click started and returns the URL its WebView last loaded. The two screens are expected
 * to load different addresses.
 */
package com.ixdevel.doktorsitesi.kayit;

import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J7: the agreement links of both sign-up screens open WebviewActivity on the page. */
@RunWith(RobolectricTestRunner.class)
public class AgreementLinksTest {

    /**
     * Public as JUnit requires; provides the fake API for the screens under test.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps the first link span (the membership agreement) and returns the page loaded. */
    private static String open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        TextView links = (TextView) activity.findViewById(R.id.kayit_sozlesme_ve_politika);
        Spanned text = (Spanned) links.getText();
        // Calls the span's onClick directly, so the test does not depend on where the span sits in
        // the laid-out text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(links);
        WebviewActivity page = next(activity);
        // The page's WebView is the first child of its content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theLinksOpenTheAgreementPages() {
        assertEquals("http://www.health-portal.example/uyelik_sozlesmesi", open(KayitActivity.class));
        assertEquals("http://www.site.example/uyelik_sozlesmesi", open(FacebookKayitActivity.class));
    }
}
