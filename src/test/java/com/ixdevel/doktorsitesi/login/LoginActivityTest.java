/*
 * Drives sign-in on LoginActivity and sign-out from MainActivity's drawer against the server held
 * by the ApiServerRule, checking UserManager's state and what the drawer shows. signIn builds a
 * fresh LoginActivity and taps sign-in without waiting, so each test then calls next or idleUntil
 * for the asynchronous result. drawerName and drawerItem read the drawer's text, and sessionAlive
 * asks the server directly whether a token still works. drawerName is static and package-level
 * because FacebookLoginTest reuses it.
 */
package com.ixdevel.doktorsitesi.login;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/** J2 signing in on LoginActivity, and J6 signing out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit makes a new instance, and so a new rule, for each test; sessionAlive takes the base
     * URL from this rule's server.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Each call sets up a new LoginActivity, so a second call in one test starts again from empty
     * fields rather than reusing the earlier screen.
     */
    private static LoginActivity signIn(String mail, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_mail_et)).setText(mail);
        ((EditText) login.findViewById(R.id.login_pass_et)).setText(password);
        login.findViewById(R.id.login_oturum_ac).performClick();
        return login;
    }

    /**
     * Reads the drawer's user name as text; when no one is signed in it is the empty string, as
     * the sign-out test checks.
     */
    static String drawerName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.main_left_menu_username_tv)).getText().toString();
    }

    @Test
    public void signingInOpensMainWithTheUserInTheDrawer() {
        LoginActivity login = signIn("can@example.com", "123456");
        MainActivity main = next(login);
        assertTrue(login.isFinishing());
        // A non-empty token shows the server's answer was stored in UserManager, not only that the
        // screen changed.
        assertFalse(UserManager.getInstance().getToken().isEmpty());
        assertEquals("Can", drawerName(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_user_premium_iv).getVisibility());
        ImageView photo = (ImageView) main.findViewById(R.id.main_user_photo_iv);
        // The photo loads after the screen opens, so this polls until the drawable exists and no
        // longer comes from the default user_photo resource; a null drawable keeps it waiting.
        idleUntil(() -> photo.getDrawable() != null
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.user_photo);
    }

    @Test
    public void signingInReloadsAnOpenMain() {
        // Here MainActivity is already open and signed out; its drawer then holds 7 items.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView drawer = (ListView) main.findViewById(R.id.main_left_menu_listview);
        assertEquals(7, drawer.getAdapter().getCount());
        // Clears what the open MainActivity has started, so later checks see only what sign-in
        // starts.
        shadowOf(main).clearNextStartedActivities();
        LoginActivity login = signIn("ayse@example.com", "123456");
        idleUntil(login::isFinishing);
        // Sign-in from this path finishes LoginActivity without starting a new MainActivity; the
        // open one must update itself instead.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Ayşe", drawerName(main));
        // Ayşe has no premium icon, unlike Can in the first test, and her drawer drops from 7
        // items to 6.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_user_premium_iv).getVisibility());
        assertEquals(6, drawer.getAdapter().getCount());
    }

    /** Whether the server still takes a session token (Ayşe follows expert 10). */
    private boolean sessionAlive(String token) {
        try {
            // The follow state of expert 10 serves as a probe: while the token is valid the body
            // contains "true".
            URLConnection get = new URL(api.server.baseUrl() + "/expert/10/follow?token=" + token).openConnection();
            get.setRequestProperty("Authorization", "test");
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("true");
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers such as the idleUntil lambda need
            // no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    private static String drawerItem(ListView drawer, int position) {
        // Passing a null convertView makes the adapter build the row anew, so the text is what the
        // adapter gives now, not a row left on screen.
        View item = drawer.getAdapter().getView(position, null, drawer);
        return ((TextView) item.findViewById(R.id.list_item_text)).getText().toString();
    }

    @Test
    public void signingOutFromTheDrawerEndsTheSession() {
        MainActivity main = next(signIn("ayse@example.com", "123456"));
        // The token is read before signing out, so the server can still be asked about it
        // afterwards.
        String token = UserManager.getInstance().getToken();
        ListView drawer = (ListView) main.findViewById(R.id.main_left_menu_listview);
        assertEquals(main.getString(R.string.cikis), drawerItem(drawer, 5));

        // Position 5 is the sign-out item while signed in; after sign-out it becomes sign-in, and
        // position 6 becomes sign-up.
        drawer.performItemClick(null, 5, 5);
        assertFalse(UserManager.getInstance().isLoginSuccess(main));
        assertFalse(UserManager.getInstance().isAuth());
        assertEquals("", drawerName(main));
        assertEquals(main.getString(R.string.giris), drawerItem(drawer, 5));
        assertEquals(main.getString(R.string.uye_ol), drawerItem(drawer, 6));
        // The server ends the session on its own schedule, so this polls until the follow probe no
        // longer answers "true".
        idleUntil(() -> !sessionAlive(token));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordKeepsTheUserHere() {
        LoginActivity login = signIn("can@example.com", " ");
        // A password of a single space counts as an empty field; the dialog appears at once, with
        // no server call to wait for.
        assertEquals("Lütfen alanları doldurunuz.", dialogText());

        login = signIn("can@example.com", "654321");
        // A wrong password needs the server's answer, so this one polls for the dialog.
        idleUntil(() -> dialogText().equals("E-posta adresi veya şifre hatalı."));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserManager.getInstance().isAuth());
    }
}
