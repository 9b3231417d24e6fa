/*
 * Robolectric tests for the popular-experts list and its filter screen. popular() opens the list
 * from home and waits for its first page and the cached branch list. filterScreen() opens the
 * filter from there, with an optional step that clears a cached list first. pick() and choose()
 * drive the filter's spinners and its Filtrele button, and filtered() runs the whole path. The
 * tests cover the filter's chips, how uzmanlık choices are kept or dropped, a no-match dialog,
 * recreation, paging, and data that arrives late. Each test gets its own ApiServerRule.
 */
package com.ixdevel.doktorsitesi.main.populeruzmanlar;

import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.main.MainScreen.open;
import static com.ixdevel.doktorsitesi.main.MainScreen.position;
import static com.ixdevel.doktorsitesi.main.MainScreen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.PopularUzmanlarFilterActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PopulerUzmanlarActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Home -> Popüler Uzmanlar, once its first page and the branch list have arrived. */
    private static PopulerUzmanlarActivity popular() {
        MainActivity main = open();
        main.findViewById(R.id.main_populer_uzmanlar_layout).performClick();
        PopulerUzmanlarActivity popular = next(main);
        // The list must show at least one row and the branch list must be cached, because the
        // filter screen opened from here fills its branş spinner from it.
        idleUntil(() -> rows(popular).getAdapter().getItemCount() > 0
                && ApiManager.getInstance().isExistGetBranchesAndBranchSubsResponse() != null);
        return popular;
    }

    private static RecyclerView rows(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.populer_uzmanlar_list);
    }

    /** Picks the item with this text in the filter screen's spinner with the given id. */
    private static void pick(Activity filter, int spinner, String text) {
        Spinner view = (Spinner) filter.findViewById(spinner);
        // Waits until the spinner holds more than one item, so its list has loaded before
        // position() looks up the text.
        idleUntil(() -> view.getCount() > 1);
        // Without animation: Robolectric's setSelection(int) calls the listener once more, at once.
        view.setSelection(position(view, text), false);
        // The condition is always true, so the only effect is the idling before the check, which
        // lets work started by the selection listener finish before the next pick.
        idleUntil(() -> true);
    }

    /** Like next, but keeps the controller, so the test can recreate the activity as a rotation does. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent that the click started, and setup() runs the
        // activity through create, start and resume. The returned controller is what makes
        // recreate() possible.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** Home -> Popüler Uzmanlar -> its filter screen. */
    private static Activity filterScreen() {
        return filterScreen(() -> { });
    }

    /** The same, opened once notYet has made the app forget a list, as if it had not come yet. */
    private static Activity filterScreen(Runnable notYet) {
        PopulerUzmanlarActivity popular = popular();
        // This runs after the list has loaded but before the filter icon is tapped, so the filter
        // screen opens while the cleared list is missing.
        notYet.run();
        popular.findViewById(R.id.filter_icon).performClick();
        return next(popular);
    }

    /** Home -> Popüler Uzmanlar -> filter: picks branş, uzmanlık (unless null), şehir; Filtrele. */
    private static PopulerUzmanlarActivity filtered(String branch, String subBranch, String city) {
        Activity filter = filterScreen();
        choose(filter, branch, subBranch, city);
        return next(filter);
    }

    /** In the filter screen: picks branş, uzmanlık (unless null), şehir; Filtrele. */
    private static void choose(Activity filter, String branch, String subBranch, String city) {
        pick(filter, R.id.spinner_brans1, branch);
        // A null subBranch skips the uzmanlık spinner, so any earlier choice there stays as it
        // was.
        if (subBranch != null) {
            pick(filter, R.id.spinner_uzmanlik1, subBranch);
        }
        // The city is picked last, after the branş choice has finished reloading the uzmanlık
        // spinner.
        pick(filter, R.id.spinner_sehir1, city);
        // Tapping Filtrele starts the filtered list, which the caller then takes with
        // next(filter).
        filter.findViewById(R.id.filtre_btn2).performClick();
    }

    private static Object selected(Activity activity, int spinner) {
        return ((Spinner) activity.findViewById(spinner)).getSelectedItem();
    }

    @Test
    public void theFilterNarrowsTheListAndShowsItsChips() {
        PopulerUzmanlarActivity filtered = filtered("Kardiyoloji", "Girişimsel Kardiyoloji", "İstanbul");
        // Only a filtered list with at least one row counts as loaded, and then it must hold
        // exactly one expert.
        idleUntil(() -> rows(filtered).getAdapter().getItemCount() > 0);
        assertEquals(1, rows(filtered).getAdapter().getItemCount());
        assertEquals("Prof. Dr. Mehmet Aydın", text(rows(filtered).getChildAt(0), R.id.doctor_list_item_name_tv));
        // The three chips up_item1 to up_item3 show branş, uzmanlık and şehir, in that order.
        assertEquals("Kardiyoloji", text(filtered, R.id.up_item1));
        assertEquals("Girişimsel Kardiyoloji", text(filtered, R.id.up_item2));
        assertEquals("İstanbul", text(filtered, R.id.up_item3));
    }

    @Test
    public void aBranchWithoutSubBranchesDropsTheEarlierUzmanlik() {
        Activity filter = filterScreen();
        pick(filter, R.id.spinner_brans1, "Kardiyoloji");
        // An uzmanlık is chosen under Kardiyoloji first, so the test can check that it is dropped
        // when the branş changes.
        pick(filter, R.id.spinner_uzmanlik1, "Aritmi");
        choose(filter, "Dermatoloji", null, "İstanbul");
        PopulerUzmanlarActivity filtered = next(filter);
        assertEquals("Dermatoloji", text(filtered, R.id.up_item1));
        // Dermatoloji is picked with no uzmanlık, so the uzmanlık chip must be empty and the
        // earlier Aritmi must not carry over.
        assertEquals("", text(filtered, R.id.up_item2));
    }

    @Test
    public void aRestoredUzmanlikIsNotAppliedToAnotherBranch() {
        PopulerUzmanlarActivity filtered = filtered("Kardiyoloji", "Girişimsel Kardiyoloji", "İstanbul");
        filtered.findViewById(R.id.filter_icon).performClick();
        Activity filter = next(filtered);
        Spinner subBranches = (Spinner) filter.findViewById(R.id.spinner_uzmanlik1);
        // The saved uzmanlık is back under its own branş before the user picks another.
        idleUntil(() -> "Girişimsel Kardiyoloji".equals(subBranches.getSelectedItem()));
        pick(filter, R.id.spinner_brans1, "Dahiliye");
        // The uzmanlık spinner has reloaded once Dahiliye's own entries appear at position 1. Its
        // selection must then be back at position 0 rather than the restored choice.
        idleUntil(() -> "Endokrinoloji".equals(subBranches.getItemAtPosition(1)));
        assertEquals(0, subBranches.getSelectedItemPosition());
    }

    @Test
    public void theFilterScreenKeepsItsChoicesWhenRecreated() {
        PopulerUzmanlarActivity popular = popular();
        popular.findViewById(R.id.filter_icon).performClick();
        ActivityController<PopularUzmanlarFilterActivity> filter = started(popular, PopularUzmanlarFilterActivity.class);
        pick(filter.get(), R.id.spinner_brans1, "Kardiyoloji");
        pick(filter.get(), R.id.spinner_uzmanlik1, "Aritmi");
        pick(filter.get(), R.id.spinner_sehir1, "İstanbul");
        // recreate() rebuilds the activity as a rotation does. The uzmanlık is awaited because its
        // list is filled only after the branş is set again, while branş and şehir are checked at
        // once.
        Activity again = filter.recreate().get();
        idleUntil(() -> "Aritmi".equals(selected(again, R.id.spinner_uzmanlik1)));
        assertEquals("Kardiyoloji", selected(again, R.id.spinner_brans1));
        assertEquals("İstanbul", selected(again, R.id.spinner_sehir1));
    }

    @Test
    public void aRecreatedFilteredListStillOpensTheFilterWithItsChoices() {
        Activity filter = filterScreen();
        choose(filter, "Kardiyoloji", null, "İstanbul");
        // The Filtrele tap started the filtered list, and here it is built from that intent with a
        // controller and then recreated. The filter screen opened from the recreated list must
        // still show the chosen branş and şehir.
        PopulerUzmanlarActivity again = started(filter, PopulerUzmanlarActivity.class).recreate().get();
        again.findViewById(R.id.filter_icon).performClick();
        Activity filterAgain = next(again);
        assertEquals("Kardiyoloji", selected(filterAgain, R.id.spinner_brans1));
        assertEquals("İstanbul", selected(filterAgain, R.id.spinner_sehir1));
    }

    @Test
    public void noMatchSaysSoAndCloses() {
        PopulerUzmanlarActivity filtered = filtered("Çocuk Sağlığı", null, "Ankara");
        // With no expert matching this branş and city, the list shows a dialog, and its positive
        // button finishes the activity.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Aranılan kriter bulunamadı.", dialogText());
        press(DialogAction.POSITIVE);
        assertTrue(filtered.isFinishing());
    }

    @Test
    public void theListLoadsPagesOfSix() {
        RecyclerView list = rows(popular());
        // The first load brings exactly six experts.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(5);
        // Scrolling to the last loaded row, index 5, loads the next page. The test server supplies
        // four more, which makes ten.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aFilterScreenOpenedBeforeTheCitiesArriveStillLoadsTheSubBranches() {
        // The city list is not in yet: the filter screen's spinners get their lists only later.
        Activity filter = filterScreen(() -> ApiManager.getInstance().setGetCitiesResponse(null));
        pick(filter, R.id.spinner_brans1, "Kardiyoloji");
        Spinner subBranches = (Spinner) filter.findViewById(R.id.spinner_uzmanlik1);
        // Kardiyoloji's uzmanlık list has three entries, with Aritmi at position 2, even though
        // the cities were missing when the screen opened.
        idleUntil(() -> subBranches.getCount() == 3);
        assertEquals("Aritmi", subBranches.getItemAtPosition(2));
    }

    @Test
    public void aFilterScreenOpenedBeforeTheBranchesArriveStillFillsItsSpinners() {
        // The branch list is not in yet, the cities are: the branş spinner gets its list later.
        Activity filter = filterScreen(() -> ApiManager.getInstance().setGetBranchesAndBranchSubsResponse(null));
        pick(filter, R.id.spinner_brans1, "Kardiyoloji");
        // The şehir spinner is checked by position: İstanbul must be at index 5 once the late
        // branch list has filled the spinners.
        assertEquals("İstanbul", ((Spinner) filter.findViewById(R.id.spinner_sehir1)).getItemAtPosition(5));
    }
}
