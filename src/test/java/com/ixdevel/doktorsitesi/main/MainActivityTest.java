/*
 * Runs MainActivity signed out: the drawer's items change the title and page, items 2 and 4 and
 * the answered-questions tab ask the user to sign in, back returns home, and items 5 and 6 start
 * sign-in and sign-up.
 */
package com.ixdevel.doktorsitesi.main;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.main.MainScreen.open;
import static com.ixdevel.doktorsitesi.main.MainScreen.press;
import static com.ixdevel.doktorsitesi.main.MainScreen.select;
import static com.ixdevel.doktorsitesi.main.MainScreen.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.kayit.SendVerifySmsActivity;
import com.ixdevel.doktorsitesi.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void drawerSwitchesPagesAndBackGoesHome() {
        MainActivity main = open();
        main.findViewById(R.id.main_menu).performClick();
        slide(main, true);
        TextView title = (TextView) main.findViewById(R.id.main_title_tv);
        String[] titles = {"Branş Ara", "Randevularım", "Uzmana Sorduklarım", "Takip Ettiğim Doktorlar"};
        // Positions 1 to 4 map to titles[0] to titles[3]; for example, item 2 gives
        // "Randevularım".
        for (int item = 1; item <= 4; item++) {
            select(main, item);
            assertEquals(titles[item - 1], title.getText().toString());
            if (item == 2 || item == 4) {
                assertEquals(main.getString(R.string.giris_yapmalisin_mesaj), dialogText());
                // Clears Robolectric's record of dialogs, so the next dialogText reads a newly
                // shown dialog, not this one.
                ShadowDialog.reset();
            }
        }
        select(main, 3);
        main.findViewById(R.id.main_soru_tip_cevaplanmis_tv).performClick();
        next(main);
        assertEquals(main.getString(R.string.giris_yapmalisin_mesaj), dialogText());

        // Back from a drawer page returns home: the search field shows and the title hides.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_search_et).getVisibility());
        assertEquals(View.INVISIBLE, title.getVisibility());
        select(main, 6);
        assertTrue(next(main) instanceof SendVerifySmsActivity);
        select(main, 5);
        assertTrue(next(main) instanceof LoginActivity);
        // Opening sign-in from the drawer also finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMustSignInDialogOpensSignInOrSignUp() {
        MainActivity main = open();
        select(main, 2);
        // The must-sign-in dialog's positive button leads to sign-in and its negative button to
        // sign-up.
        press(DialogAction.POSITIVE);
        assertTrue(next(main) instanceof LoginActivity);
        select(main, 4);
        press(DialogAction.NEGATIVE);
        assertTrue(next(main) instanceof SendVerifySmsActivity);
    }
}
