/*
 * Robolectric tests of the booking path: from an expert profile to the workplace chooser, to the
 * pager of days and hours, to the booking form, and for one test on to the calendar page of
 * MainActivity. The helpers must be called in order, because each works on what the previous one
 * opened: hours() returns the pager screen, hoursOf reads a day column, firstHour taps the first
 * hour and returns the form, and fill and send complete it. PageTakeAppointmentDetail.dateStr is
 * static and is set when an hour is tapped, so the booked day can be read back later. Each test
 * uses the fake server of ApiServerRule, and one stops it to force a network failure.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogAfterClick;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivityTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.MainPageManager;
import com.ixdevel.doktorsitesi.utilities.UtilityDate;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeAppointmentActivityTest {

    /**
     * Public as JUnit requires; the rule provides the server that the bookings go to.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Profile of expert 10 -> "Randevu Al" -> the workplace chooser -> the day and hour pager. */
    static TakeAppointmentActivity hours() {
        DoktorDetayActivity profile = profile(10);
        profile.findViewById(R.id.doctor_detail_randevu_al_layout).performClick();
        MaterialDialog workplaces = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Expert 10 has exactly one workplace, so the chooser lists one entry with that name.
        assertEquals(1, workplaces.getListView().getAdapter().getCount());
        assertEquals("Aydın Kalp Merkezi", workplaces.getListView().getAdapter().getItem(0));
        choose(0);
        TakeAppointmentActivity hours = next(profile);
        ViewPager pager = (ViewPager) hours.findViewById(R.id.take_appointment_viewpager);
        // The pager gets its adapter only after the free hours load, so nothing can be read before
        // this.
        idleUntil(() -> pager.getAdapter() != null);
        return hours;
    }

    /** The hours listed for day column (1..3) of the pager page shown. */
    static List<String> hoursOf(TakeAppointmentActivity hours, int column) {
        ViewPager pager = (ViewPager) hours.findViewById(R.id.take_appointment_viewpager);
        // The adapter keeps its page views in pages, indexed like the pager, so the page shown is
        // the one at getCurrentItem().
        View page = ((TakeAppointmentPagerAdapter) pager.getAdapter()).pages.get(pager.getCurrentItem());
        // Column 1 maps to listview_1, 2 to listview_2, and any other value falls through to
        // listview_3.
        ListView list = (ListView) page.findViewById(column == 1 ? R.id.randevu_al_page_item_listview_1
                : column == 2 ? R.id.randevu_al_page_item_listview_2 : R.id.randevu_al_page_item_listview_3);
        List<String> texts = new ArrayList<>();
        // getView with a null convertView inflates a fresh row for each position, so every hour is
        // read, even rows not on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.randevu_al_list_item_tv))
                    .getText().toString());
        }
        return texts;
    }

    /** Taps the first free hour of the first day shown and returns the booking form. */
    static TakeAppointmentDetailActivity firstHour(TakeAppointmentActivity hours) {
        ViewPager pager = (ViewPager) hours.findViewById(R.id.take_appointment_viewpager);
        View page = ((TakeAppointmentPagerAdapter) pager.getAdapter()).pages.get(pager.getCurrentItem());
        ListView day = (ListView) page.findViewById(R.id.randevu_al_page_item_listview_1);
        // The click goes to the text view of a row built by getView, so the hour's listener must
        // be attached there and not through the ListView.
        day.getAdapter().getView(0, null, day).findViewById(R.id.randevu_al_list_item_tv).performClick();
        return next(hours);
    }

    static void fill(Activity form, boolean withReason) {
        ((TextView) form.findViewById(R.id.randevu_al_ad_soyad_et)).setText("Ayşe Yılmaz");
        ((TextView) form.findViewById(R.id.randevu_al_mail_et)).setText("ayse@example.com");
        ((TextView) form.findViewById(R.id.randevu_al_cep_no_et)).setText("0532 111 22 33");
        ((TextView) form.findViewById(R.id.randevu_al_not_et)).setText("Tansiyon kontrolü");
        // Without a reason the form is left with only the text fields filled, which the validation
        // test relies on.
        if (withReason) {
            form.findViewById(R.id.randevu_al_ziyaret_sebebi_et).performClick();
            // Picks the second visit reason in the chooser dialog.
            choose(1);
        }
    }

    static String send(Activity form) {
        // dialogAfterClick taps the send button and returns the text of the dialog that follows.
        return dialogAfterClick(form.findViewById(R.id.randevu_al_send_btn));
    }

    @Test
    public void aBookedHourShowsInMyAppointments() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        signIn(main, "ayse@example.com", "123456");
        TakeAppointmentActivity hours = hours();
        assertEquals("Prof. Dr. Mehmet Aydın", ((TextView) hours.findViewById(R.id.header_tv)).getText().toString());
        TakeAppointmentDetailActivity form = firstHour(hours);
        // Read straight after the hour is tapped; the form header must begin with this day and a
        // space, ahead of the hour.
        String day = PageTakeAppointmentDetail.dateStr;
        assertTrue(((TextView) form.findViewById(R.id.header_tv)).getText().toString().startsWith(day + " "));
        fill(form, true);

        assertEquals(form.getString(R.string.randevu_tamam_mesaj), send(form));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(form.isFinishing());

        // Page index 2 of the main screen holds the appointment calendar.
        MainPageManager.instance.selectPage(2);
        ViewGroup page = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_container)).getChildAt(0);
        // The test treats the page's second child turning GONE as the end of loading; the calendar
        // is used only after that.
        idleUntil(() -> page.getChildAt(1).getVisibility() == View.GONE);
        CaldroidFragment calendar = (CaldroidFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_randevu_calendar);
        // Calls the calendar listener directly with the booked day, parsed with the same
        // dd.MM.yyyy pattern dateStr uses; the view argument is null.
        calendar.getCaldroidListener().onSelectDate(UtilityDate.convertStringToDate(day, "dd.MM.yyyy"), null);
        // Exactly one appointment row should be listed for the booked day.
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.main_randevu_list_layout)).getChildCount());
    }

    @Test
    public void onlyFreeHoursAreListed() {
        TakeAppointmentActivity hours = hours();
        // The first open day lists three free hours.
        assertEquals(3, hoursOf(hours, 1).size());
        // Ayşe's seeded appointment holds 10:00 on the second open day.
        assertEquals("[09:00, 11:00]", hoursOf(hours, 2).toString());
    }

    @Test
    public void theFormChecksEmptyFieldsTheReasonAndTheSignIn() {
        // Not signed in, so the sign-in check can be reached only after every field and the reason
        // pass.
        TakeAppointmentDetailActivity form = firstHour(hours());
        // Order of checks: empty fields first, then the missing reason, then the sign-in.
        assertEquals(form.getString(R.string.butun_alanlari_doldurunuz), send(form));
        fill(form, false);
        assertEquals(form.getString(R.string.ziyaret_sebebi_seciniz), send(form));
        form.findViewById(R.id.randevu_al_ziyaret_sebebi_et).performClick();
        choose(0);
        assertEquals(form.getString(R.string.giris_yapmalisin_mesaj), send(form));
    }

    @Test
    public void bookingATakenHourFailsAndTheFormStaysUsable() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        TakeAppointmentActivity hours = hours();
        // Books the first hour; the pager screen stays open underneath, so the same hour can be
        // tapped again.
        TakeAppointmentDetailActivity first = firstHour(hours);
        fill(first, true);
        assertEquals(first.getString(R.string.randevu_tamam_mesaj), send(first));

        // The pager still offers the hour just booked.
        TakeAppointmentDetailActivity again = firstHour(hours);
        fill(again, true);
        // The server refuses the hour that is now taken, and the form shows the general error.
        assertEquals(again.getString(R.string.hata_olustu), send(again));
        // The overlay is the second child of the form's root layout; it must be hidden again after
        // the failure so the form can still be used.
        View overlay = ((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void bookingWithTheServerGoneSaysItFailed() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        TakeAppointmentDetailActivity form = firstHour(hours());
        fill(form, true);
        // Once the server is stopped the call fails at the network level, which must show the same
        // general error as a refusal.
        api.server.stop();
        assertEquals(form.getString(R.string.hata_olustu), send(form));
    }
}
