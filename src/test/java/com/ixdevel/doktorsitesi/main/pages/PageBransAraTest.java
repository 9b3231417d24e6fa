/*
 * Robolectric tests for the main screen's branch-search page, reached with select(main, 1). A
 * letter tab lists the branches under it, and tapping a branch opens its experts list, which a
 * city choice narrows. The experts adapter must replace a recycled row's photo, and opening the
 * popular-experts filter screen first must leave what the page lists unchanged. Each test gets its
 * own ApiServerRule, and the test data comes from that server.
 */
package com.ixdevel.doktorsitesi.main.pages;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.rowOf;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.main.MainScreen.choose;
import static com.ixdevel.doktorsitesi.main.MainScreen.open;
import static com.ixdevel.doktorsitesi.main.MainScreen.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.branchexperts.BranchExpertsActivity;
import com.ixdevel.doktorsitesi.branchexperts.BranchExpertsAdapter;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageBransAraTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps the letter tab and returns the branch rows listed under it. */
    private static List<String> letter(MainActivity main, String letter) {
        // The letter tabs are the children of the letters view's first child, and they may not
        // exist yet when the page is first selected, so the lookup waits for at least one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_brans_ara_letters)).getChildAt(0);
        idleUntil(() -> tabs.getChildCount() > 0);
        // Every tab whose text equals the letter is clicked. If none matches, nothing is clicked
        // and the rows read below are whatever the list already held. Each child is cast to
        // TextView, so any other view type would throw.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(letter)) {
                tabs.getChildAt(i).performClick();
            }
        }
        // The rows are read straight after the click with no wait, so the click has to fill the
        // list before it returns.
        LinearLayout rows = (LinearLayout) main.findViewById(R.id.main_brans_ara_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void aLetterListsItsBranchesWhoseExpertsFilterByCity() {
        MainActivity main = open();
        select(main, 1);
        // Under "D" exactly these two branches appear, in this order, and the first of them is
        // tapped next.
        assertEquals(List.of("Dahiliye", "Dermatoloji"), letter(main, "D"));
        ((LinearLayout) main.findViewById(R.id.main_brans_ara_list)).getChildAt(0).performClick();
        BranchExpertsActivity experts = next(main);
        RecyclerView list = (RecyclerView) experts.findViewById(R.id.branch_experts_list);
        // Both conditions are needed: the two experts of the branch must be in the adapter, and
        // the city list must be cached in ApiManager before the header's right button opens the
        // city choice.
        idleUntil(() -> list.getAdapter().getItemCount() == 2
                && ApiManager.getInstance().isExistGetCitiesResponse() != null);
        experts.findViewById(R.id.header_right_layout).performClick();
        choose("Ankara");
        // Choosing the city narrows the list from two experts to one.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Uzm. Dr. Selin Koç", text(list.getChildAt(0), R.id.doctor_list_item_name_tv));
    }

    @Test
    public void aRecycledRowOfAnExpertWithoutAPhotoShowsTheDefaultPhoto() {
        BranchExpertsAdapter adapter = new BranchExpertsAdapter(Robolectric.setupActivity(BranchExpertsActivity.class));
        ExpertsResult noPhoto = new ExpertsResult();
        noPhoto.setUserpictureurl("");
        // rowOf gives a holder bound for a single expert whose picture URL is the empty string.
        BranchExpertsAdapter.ViewHolder row = rowOf(adapter, adapter::addToList, noPhoto);
        row.doctorIv.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)); // the last doctor's photo
        // Binding the same holder again must replace the leftover bitmap. The shadow reports which
        // resource the new drawable came from, and that must be R.drawable.user_photo.
        adapter.onBindViewHolder(row, 0);
        assertEquals(R.drawable.user_photo, shadowOf(row.doctorIv.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theFilterScreenLeavesTheSubBranchesInBransAra() {
        MainActivity main = open();
        main.findViewById(R.id.main_populer_uzmanlar_layout).performClick();
        Activity popular = next(main);
        // The filter screen is opened only after the branch list is cached, so it starts with its
        // data already present.
        idleUntil(() -> ApiManager.getInstance().isExistGetBranchesAndBranchSubsResponse() != null);
        popular.findViewById(R.id.filter_icon).performClick();
        // The filter screen, whose branş spinner offers the main branches only.
        next(popular);
        // The main activity is still alive, so the test returns to its branch-search page. This
        // fails if opening the filter screen changed what the "A" tab lists.
        select(main, 1);
        assertEquals(List.of("Aritmi"), letter(main, "A"));
    }
}
