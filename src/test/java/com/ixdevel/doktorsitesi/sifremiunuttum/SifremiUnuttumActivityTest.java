/*
 * Tests the forgotten-password screen. An empty address is refused at once with a local message,
 * while a known or unknown address gets the server's reply in a dialog.
 */
package com.ixdevel.doktorsitesi.sifremiunuttum;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SifremiUnuttumActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Each test method runs on its own instance, so each gets a freshly set-up screen.
     */
    private final SifremiUnuttumActivity screen = Robolectric.setupActivity(SifremiUnuttumActivity.class);

    private void send(String mail) {
        ((EditText) screen.findViewById(R.id.sifremi_unuttum_mail_et)).setText(mail);
        screen.findViewById(R.id.sifremi_unuttum_send_btn).performClick();
    }

    @Test
    public void aKnownAddressGetsTheServersMessage() {
        send("ayse@example.com");
        idleUntil(() -> dialogText().equals("Şifre yenileme bağlantısı e-posta adresinize gönderildi."));
    }

    @Test
    public void anEmptyOrUnknownAddressIsRefused() {
        send("");
        // The local message is compared with no wait, so an empty address is refused before any
        // request is made.
        assertEquals(screen.getString(R.string.mailinizi_yaziniz), dialogText());

        send("nobody@example.com");
        // An unknown address gets the server's two-part message, with a blank line between the
        // parts.
        idleUntil(() -> dialogText().equals(
                "Şifre gönderilemedi.\n\nBu e-posta adresiyle kayıtlı bir kullanıcı bulunamadı."));
    }
}
