/*
 * Robolectric tests of the sign-up path, SMS number, code check and registration, and of the
 * checks each of these screens makes, against ApiServerRule's fake server, which also hands back
 * the code it generated for a number. VerifyCodeActivity reads the number from the static
 * phoneStr, so tests that build that screen directly set phoneStr first. smsPdu builds a raw
 * SMS-DELIVER PDU, and receiveSms broadcasts it with the SMS_RECEIVED action so the screen can
 * offer to copy a code. The helpers fill the text fields only; gender and membership type are
 * picked in the tests through choose.
 */
package com.ixdevel.doktorsitesi.kayit;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/** J4: SendVerifySmsActivity -> VerifyCodeActivity -> KayitActivity -> signed in on MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Public as JUnit requires; the server also records the SMS codes it sends.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills only the text fields; gender and membership type need their own choosers.
     */
    private static void fill(KayitActivity kayit, String mail) {
        type(kayit, R.id.kayit_ol_ad_et, "Deniz");
        type(kayit, R.id.kayit_ol_soyad_et, "Yalçın");
        type(kayit, R.id.kayit_ol_mail_et, mail);
        type(kayit, R.id.kayit_ol_pass_et, "gizli1");
    }

    @Test
    public void aVerifiedPhoneSignsUpAndLandsSignedInOnMain() {
        SendVerifySmsActivity sms = Robolectric.setupActivity(SendVerifySmsActivity.class);
        type(sms, R.id.send_verify_sms_phone_et, "5351234567");
        sms.findViewById(R.id.send_verify_sms_send_btn).performClick();
        VerifyCodeActivity verify = next(sms);
        // The SMS screen finishes once the code screen opens, so back does not return to it.
        assertTrue(sms.isFinishing());
        // The number is shown with the country code from its field prefixed, +90 here.
        assertEquals("+905351234567", ((TextView) verify.findViewById(R.id.send_verify_sms_phone_tv)).getText().toString());

        // Uses the code the fake server generated for this number, so verification succeeds.
        type(verify, R.id.send_verify_sms_code_et, api.server.lastSmsCode("+905351234567"));
        verify.findViewById(R.id.send_verify_sms_send_btn).performClick();
        KayitActivity kayit = next(verify);

        fill(kayit, "deniz@example.com");
        kayit.findViewById(R.id.kayit_ol_cinsiyet_tv).performClick();
        choose(0);
        kayit.findViewById(R.id.kayit_ol_uyelik_tipi_tv).performClick();
        choose(0);
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        // The registration leads to the main screen with the user signed in and the name in the
        // side menu.
        MainActivity main = next(kayit);
        assertTrue(UserManager.getInstance().isAuth());
        assertEquals("Deniz", ((TextView) main.findViewById(R.id.main_left_menu_username_tv)).getText().toString());
    }

    @Test
    public void theSmsScreensCheckTheirFieldsAndShowTheServersRefusal() {
        SendVerifySmsActivity sms = Robolectric.setupActivity(SendVerifySmsActivity.class);
        sms.findViewById(R.id.send_verify_sms_send_btn).performClick();
        assertEquals(sms.getString(R.string.tel_no_giriniz_mesaj), dialogText());
        type(sms, R.id.send_verify_sms_phone_et, "5351234567");
        // Clearing the country code gets a separate message once a number is present.
        type(sms, R.id.send_verify_sms_country_code_et, "");
        sms.findViewById(R.id.send_verify_sms_send_btn).performClick();
        assertEquals(sms.getString(R.string.ulke_kodu_gir), dialogText());

        // Must be set before the screen is built, since it reads the number from this static.
        VerifyCodeActivity.phoneStr = "+905351234567";
        VerifyCodeActivity verify = Robolectric.setupActivity(VerifyCodeActivity.class);
        type(verify, R.id.send_verify_sms_code_et, "000000");
        verify.findViewById(R.id.send_verify_sms_send_btn).performClick();
        // The refusal comes from the server, so this waits for its message; the screen stays open.
        idleUntil(() -> dialogText().equals("Doğrulama kodu hatalı."));
        assertFalse(verify.isFinishing());
    }

    /** An SMS-DELIVER PDU (3GPP TS 23.040) from an alphanumeric sender, its text in UCS-2. */
    private static byte[] smsPdu(String sender, String text) {
        // Seven bits per character, rounded up to whole bytes: 8 characters take (56 + 7) / 8 = 7
        // bytes.
        byte[] address = new byte[(sender.length() * 7 + 7) / 8];  // GSM 7-bit packed
        for (int i = 0; i < sender.length(); i++) {
            // Bit offset of character i in the packed stream.
            int bit = i * 7;
            // Places the character's low bits from this bit position on; the int shift is narrowed
            // by the compound assignment, so bits past the byte are dropped.
            address[bit / 8] |= sender.charAt(i) << (bit % 8);
            // At bit offsets 0 and 1 all seven bits fit in the current byte; from offset 2 up, the
            // high bits spill over. For example, i = 2 gives bit 14: byte 1 takes the low 2 bits,
            // and byte 2 gets the rest via >> 2.
            if (bit % 8 > 1) {
                address[bit / 8 + 1] |= sender.charAt(i) >> (8 - bit % 8);
            }
        }
        // UCS-2 text is written as big-endian UTF-16, two bytes per character.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);  // no SMSC address
        pdu.write(0x04);  // SMS-DELIVER
        // With 7 address bytes this writes 14.
        pdu.write(address.length * 2);  // address length in semi-octets
        pdu.write(0xD0);  // alphanumeric address
        pdu.write(address, 0, address.length);
        pdu.write(0x00);  // protocol id
        pdu.write(0x08);  // UCS-2
        pdu.write(new byte[7], 0, 7);  // time stamp
        // write(int) keeps only the low eight bits, so the body must stay within 255 bytes; a
        // 25-character text gives 50.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /** The phone hands the screen an SMS from the sender, and the user accepts the offer to copy the code. */
    private static void receiveSms(Activity verify, String text) {
        // The PDUs travel under the "pdus" extra, as with a platform SMS broadcast.
        verify.sendBroadcast(new Intent(VerifyCodeActivity.SMS_RECEIVED)
                .putExtra("pdus", new Object[] {smsPdu("Drsitesi", text)}));
        // Runs the main looper so the screen's receiver handles the broadcast and shows its copy
        // offer.
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void theSendersSmsFillsInTheCodeOnlyWhenItCarriesOne() {
        VerifyCodeActivity.phoneStr = "+905351234567";
        VerifyCodeActivity verify = Robolectric.setupActivity(VerifyCodeActivity.class);
        receiveSms(verify, "Doktor Sitesi'ne hoş geldiniz.");
        // A message without a code leaves the field empty even after the offer is accepted.
        assertEquals("", ((EditText) verify.findViewById(R.id.send_verify_sms_code_et)).getText().toString());
        receiveSms(verify, "Doğrulama kodunuz : 4821");
        // Only the digits of the code are copied into the field.
        assertEquals("4821", ((EditText) verify.findViewById(R.id.send_verify_sms_code_et)).getText().toString());
    }

    @Test
    public void kayitChecksItsFieldsAndShowsTheValidationMessages() {
        KayitActivity kayit = Robolectric.setupActivity(KayitActivity.class);
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        assertEquals(kayit.getString(R.string.butun_alanlari_doldurunuz), dialogText());
        // After the empty-fields message, focus goes to the first name field.
        assertTrue(kayit.findViewById(R.id.kayit_ol_ad_et).hasFocus());

        fill(kayit, "ayse@example.com");
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        assertEquals(kayit.getString(R.string.cinsiyet_seciniz), dialogText());
        kayit.findViewById(R.id.kayit_ol_cinsiyet_tv).performClick();
        choose(1);
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        assertEquals(kayit.getString(R.string.uyelik_tipi_seciniz), dialogText());

        kayit.findViewById(R.id.kayit_ol_uyelik_tipi_tv).performClick();
        choose(1);
        // A single space passes the screen's own empty check, and the server then refuses the
        // surname.
        type(kayit, R.id.kayit_ol_soyad_et, " ");
        // The count before the tap, so only the dialogs this tap shows are compared.
        int before = ShadowDialog.getShownDialogs().size();
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        // The server reports two errors, each in its own dialog, shown in the order below.
        idleUntil(() -> ShadowDialog.getShownDialogs().size() == before + 2);
        List<String> messages = ShadowDialog.getShownDialogs().subList(before, before + 2).stream()
                .map(d -> ((MaterialDialog) d).getContentView().getText().toString()).collect(Collectors.toList());
        assertEquals(List.of("Bu e-posta adresi zaten kullanılıyor.", "Soyad alanı boş bırakılamaz."), messages);
        // No activity is started while the server refuses the sign-up.
        assertNull(shadowOf(kayit).getNextStartedActivity());
    }
}
