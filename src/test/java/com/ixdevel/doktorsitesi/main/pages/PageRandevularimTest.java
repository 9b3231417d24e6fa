/*
 * A Robolectric test for the signed-in appointments page, reached with select(main, 2). The
 * calendar must mark exactly one day, after today and within 30 days. The test moves to that day's
 * month and taps the day. The list then shows one appointment with its time and reason, and
 * tapping it starts RandevuDetayActivity.
 */
package com.ixdevel.doktorsitesi.main.pages;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.main.MainScreen.openSignedIn;
import static com.ixdevel.doktorsitesi.main.MainScreen.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.RandevuDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;

@RunWith(RobolectricTestRunner.class)
public class PageRandevularimTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void theMarkedDayListsItsAppointmentWhichOpens() {
        MainActivity main = openSignedIn();
        select(main, 2);
        CaldroidFragment calendar = (CaldroidFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_randevu_calendar);
        // The days that have appointments are the keys of the calendar's background map, so the
        // test waits until the map has at least one entry.
        idleUntil(() -> !calendar.getBackgroundForDateTimeMap().isEmpty());
        assertEquals(1, calendar.getBackgroundForDateTimeMap().size());
        DateTime day = calendar.getBackgroundForDateTimeMap().keySet().iterator().next();
        DateTime today = DateTime.today(TimeZone.getDefault());
        // The check is gt, so the marked day can never be today, and it can be at most today plus
        // 30 days.
        assertTrue(day.gt(today) && day.lteq(today.plusDays(30)));

        // The user goes to the day's month and taps the day.
        calendar.moveToDateTime(day);
        // The condition is always true, so this call only does the idling it runs before checking,
        // which lets the month change take effect.
        idleUntil(() -> true);
        // The pager's item index grows past the number of month fragments, so the modulo maps it
        // to the index of the reused fragment that shows the current page.
        int page = calendar.getDateViewPager().getCurrentItem() % CaldroidFragment.NUMBER_OF_PAGES;
        DateGridFragment month = calendar.getFragments().get(page);
        GridView days = month.getGridView();
        // The grid also holds days from the months on either side, so this is the day's index in
        // the whole grid, not its day of the month. indexOf returns -1 if the day is not there.
        int position = month.getGridAdapter().getDatetimeList().indexOf(day);
        // Builds the cell's view and passes the position as both position and id to the item-click
        // listener, the way a tap would.
        days.performItemClick(days.getAdapter().getView(position, null, days), position, position);

        // The list is read with no wait, so the day tap has to fill it before it returns.
        LinearLayout rows = (LinearLayout) main.findViewById(R.id.main_randevu_list_layout);
        assertEquals(1, rows.getChildCount());
        View appointment = rows.getChildAt(0);
        assertEquals("10:00", text(appointment, R.id.randevularim_item_start_date));
        assertEquals("Kontrol", text(appointment, R.id.randevularim_item_ziyaret_sebebi));
        appointment.performClick();
        assertTrue(next(main) instanceof RandevuDetayActivity);
    }
}
