/*
 * Robolectric tests for the splash screen. It starts the main screen, signs in again first when a
 * sign-in is stored, still starts the main screen when the version check fails, and stops with an
 * update dialog when the server reports a newer version.
 */
package com.ixdevel.doktorsitesi.splash;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void startOpensMainWithItsHomePage() {
        // Nothing is stored, so the main screen opens signed out and the menu's username is empty.
        // The popular-doctors pager getting children shows the home page has loaded.
        MainActivity main = next(Robolectric.setupActivity(SplashActivity.class));
        ViewPager popular = (ViewPager) main.findViewById(R.id.main_ana_sayfa_populer_doktor_pager);
        idleUntil(() -> popular.getChildCount() > 0);
        assertEquals("", ((TextView) main.findViewById(R.id.main_left_menu_username_tv)).getText().toString());
    }

    @Test
    public void aStoredSignInSignsInAgainBeforeMain() {
        // Writes the stored sign-in to the preferences file and keys that this test relies on.
        // commit() writes it synchronously, before the splash is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixdevel.doktorsitesi", Context.MODE_PRIVATE).edit()
                .putBoolean("Login_Success_Key", true)
                .putString("EMail_Key", "can@example.com")
                .putString("Password_Key", "123456")
                .commit();
        MainActivity main = next(Robolectric.setupActivity(SplashActivity.class));
        // The splash must have signed in before starting main, so a token is present and the menu
        // shows the account's name.
        assertFalse(UserManager.getInstance().getToken().isEmpty());
        assertEquals("Can", ((TextView) main.findViewById(R.id.main_left_menu_username_tv)).getText().toString());
    }

    @Test
    public void aFailedVersionCheckStillStartsTheApp() {
        // The server is stopped before the splash runs, so its version check fails, and the splash
        // must still finish and start MainActivity.
        api.server.stop();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idleUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionAsksForTheUpdate() {
        // The server reports a version that the splash treats as newer, so it shows the update
        // dialog and starts no activity.
        api.server.setVersion("1.50");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Yeni versiyon mevcut", dialogText());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
