/*
 * Tests that the signed-in followed-experts page, reached with select(main, 4), lists two experts
 * in order and that tapping the second one opens its profile.
 */
package com.ixdevel.doktorsitesi.main.pages;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.main.MainScreen.openSignedIn;
import static com.ixdevel.doktorsitesi.main.MainScreen.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageTakipEttigimDoktorlarTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Reads the name shown in the laid-out row at index i, so the row must already exist as a
     * child view.
     */
    private static String name(RecyclerView rows, int i) {
        return text(rows.getChildAt(i), R.id.doctor_list_item_name_tv);
    }

    @Test
    public void theFollowedExpertsOpenTheirProfiles() {
        MainActivity main = openSignedIn();
        select(main, 4);
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.main_takip_ettiklerim_list);
        // The adapter count and the laid-out child count are both awaited, because name() reads
        // child views and those can lag behind the adapter.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals(List.of("Doç. Dr. Ahmet Çelik", "Prof. Dr. Mehmet Aydın"), List.of(name(rows, 0), name(rows, 1)));
        rows.getChildAt(1).findViewById(R.id.doctor_list_item_layout).performClick();
        assertTrue(next(main) instanceof DoktorDetayActivity);
        // DoktorDetayActivity.expertId is static, so the test reads the id the tapped row passed
        // to the profile, which must be 10 for the second expert.
        assertEquals(10, DoktorDetayActivity.expertId);
    }
}
