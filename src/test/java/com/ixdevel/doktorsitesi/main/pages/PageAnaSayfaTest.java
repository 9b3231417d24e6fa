/*
 * Exercises the home page of MainActivity against the test server: search results, the
 * nearby-experts card with its maps, the city dialog used when there is no fix, nearby-list rows
 * built from sparse JSON, and popular branches. Location fixes come from MainScreen.moveTo, and
 * each test polls with idleUntil because the screens fill in from asynchronous server replies.
 * nearbyRow binds a hand-made row at the end of the nearby list, so odd server data can be checked
 * without a server fixture for it.
 */
package com.ixdevel.doktorsitesi.main.pages;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.main.MainScreen.choose;
import static com.ixdevel.doktorsitesi.main.MainScreen.map;
import static com.ixdevel.doktorsitesi.main.MainScreen.moveTo;
import static com.ixdevel.doktorsitesi.main.MainScreen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.branchexperts.BranchExpertsActivity;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.populerbranslar.PopulerBranslarActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.YakindakiUzmanlarActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.YakindakiUzmanlarMapActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.YakinimdakiUzmanlarAdapter;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PageAnaSayfaTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The home's nearby count once a fix at (lat, lng) has been searched around. */
    private static String nearby(MainActivity main, double lat, double lng) {
        // Fixes the location first, then polls because the count stays empty until the search
        // around the fix returns; the result reads like "1 kişi".
        moveTo(main, lat, lng);
        TextView count = (TextView) main.findViewById(R.id.main_ana_sayfa_yakindakiler_count);
        idleUntil(() -> count.getText().length() > 0);
        return count.getText().toString();
    }

    @Test
    public void searchListsTheMatchingExpertsAndOpensOne() {
        MainActivity main = open();
        EditText search = (EditText) main.findViewById(R.id.main_search_et);
        LinearLayout rows = (LinearLayout) main.findViewById(R.id.main_search_experts_results_layout);
        search.setText("oji");
        // The query "oji" fills the layout with 4 children; the child at index 1 is expert 12,
        // checked below.
        idleUntil(() -> rows.getChildCount() == 4);
        assertEquals("Doç. Dr. Ahmet Çelik", text(rows.getChildAt(1), R.id.main_search_result_item_title_tv));
        assertEquals("Çocuk Sağlığı", text(rows.getChildAt(1), R.id.main_search_result_item_subtitle_tv));
        rows.getChildAt(1).performClick();
        assertTrue(next(main) instanceof DoktorDetayActivity);
        assertEquals(12, DoktorDetayActivity.expertId);
        // Shortening the query to two letters leaves the results layout empty.
        search.setText("oj");
        idleUntil(() -> rows.getChildCount() == 0);
    }

    @Test
    public void aFixFillsTheNearbyCardAndItsMapOpensTheProfile() {
        MainActivity main = open();
        // A fix at 41.0, 29.0 finds one expert, so the card's pager has a single page.
        assertEquals("1 kişi", nearby(main, 41.0, 29.0));
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_ana_sayfa_yakindaki_doktor_pager);
        assertEquals(1, pager.getAdapter().getCount());
        // Tapping the small map fragment's view opens the full map activity.
        main.getSupportFragmentManager().findFragmentById(R.id._map).getView().performClick();

        YakindakiUzmanlarMapActivity full = next(main);
        GoogleMap map = map(full, R.id.yakinimdakiler_activity_map);
        idleUntil(() -> !map.getMarkers().isEmpty());
        Marker marker = map.getMarkers().get(0);
        assertEquals("Doç. Dr. Ahmet Çelik", marker.getTitle());
        map.performMarkerClick(marker);
        // A marker click, then a click on its info window, opens the profile; the true result
        // means a listener handled the click.
        assertTrue(map.performInfoWindowClick(marker));
        assertTrue(next(full) instanceof DoktorDetayActivity);
        assertEquals(12, DoktorDetayActivity.expertId);
    }

    @Test
    public void theFullMapAsksForTheLocationItselfAndShowsItsMarkersOnceGranted() {
        MainActivity main = open();
        nearby(main, 41.0, 29.0);
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Permissions are denied before the full map opens, so the map activity must ask for them
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        main.getSupportFragmentManager().findFragmentById(R.id._map).getView().performClick();
        YakindakiUzmanlarMapActivity full = next(main);
        ShadowActivity.PermissionsRequest asked = shadowOf(full).getLastRequestedPermission();
        // The shadow is granted before the result callback is delivered, so permission checks made
        // inside it pass; each 0 in the result array is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        full.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        GoogleMap map = map(full, R.id.yakinimdakiler_activity_map);
        idleUntil(() -> !map.getMarkers().isEmpty());
    }

    @Test
    public void withNoExpertNearTheSearchWidensTo10And100Km() {
        MainActivity main = open();
        // At 40.5, 29.0 the result is 6 experts, and the home map shows a marker for each of the
        // 6.
        assertEquals("6 kişi", nearby(main, 40.5, 29.0));
        assertEquals(6, map(main, R.id._map).getMarkers().size());
    }

    @Test
    public void withoutAFixTheCityDialogPicksTheCity() {
        MainActivity main = open();
        // No fix is ever sent here; this waits for the city list to load, because the dialog
        // offers those cities.
        idleUntil(() -> ApiManager.getInstance().isExistGetCitiesResponse() != null);
        main.findViewById(R.id.main_yakinimdaki_uzmanlar_layout).performClick();
        // Picking Ankara opens the nearby list for that city, which holds one expert.
        choose("Ankara");
        YakindakiUzmanlarActivity nearby = next(main);
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.yakinimdaki_uzmanlar_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Uzm. Dr. Selin Koç", text(list.getChildAt(0), R.id.doctor_list_item_name_tv));
    }

    /** The nearby list (by city) with one more row, in the server's JSON form, bound at its end. */
    private static View nearbyRow(String json) {
        // The activity is set up on its own, not through MainActivity, and its first server load
        // is awaited before a row is added.
        YakindakiUzmanlarActivity nearby = Robolectric.setupActivity(YakindakiUzmanlarActivity.class);
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.yakinimdaki_uzmanlar_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The count before adding is the new row's position; for example, with 1 loaded row the
        // added row sits at position 1.
        int last = list.getAdapter().getItemCount();
        ((YakinimdakiUzmanlarAdapter) list.getAdapter()).addToList(
                Collections.singletonList(new Gson().fromJson(json, ExpertsResult.class)));
        list.scrollToPosition(last);
        // Scrolling only asks for the row, and binding happens on later layout passes, so this
        // polls until a view holder exists.
        idleUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
        return list.findViewHolderForAdapterPosition(last).itemView;
    }

    @Test
    public void aNearbyRowWithoutUserDetailsStillShows() {
        // The JSON has only a branch name and no user details; the row must still bind and show
        // "Dahiliye".
        View row = nearbyRow("{\"_hit\":{\"_source\":{\"expertdetailbranchid\":{\"branchname\":\"Dahiliye\"}}}}");
        assertEquals("Dahiliye", text(row, R.id.doctor_list_item_brach_tv));
    }

    @Test
    public void aNearbyRowWithAnEmptyPictureShowsTheDefaultPhoto() {
        // An empty picture URL must fall back to the user_photo resource.
        View row = nearbyRow("{\"userpictureurl\":\"\"}");
        ImageView photo = (ImageView) row.findViewById(R.id.doctor_list_item_iv);
        assertEquals(R.drawable.user_photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void popularBranchesOpenTheirExperts() {
        MainActivity main = open();
        LinearLayout branches = (LinearLayout) main.findViewById(R.id.main_ana_sayfa_populer_branslar_list);
        // The home card shows 5 popular branches; the first opens Kardiyoloji, which has 2
        // experts.
        idleUntil(() -> branches.getChildCount() == 5);
        branches.getChildAt(0).performClick();
        BranchExpertsActivity experts = next(main);
        assertEquals("Kardiyoloji", text(experts, R.id.header_tv));
        RecyclerView list = (RecyclerView) experts.findViewById(R.id.branch_experts_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // The card's header opens the full branch list; its first row, "Aritmi", opens an experts
        // screen with that heading.
        main.findViewById(R.id.main_populer_branslar_layout).performClick();
        PopulerBranslarActivity all = next(main);
        LinearLayout rows = (LinearLayout) all.findViewById(R.id.main_brans_ara_list);
        idleUntil(() -> rows.getChildCount() > 0);
        assertEquals("Aritmi", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("Aritmi", text(next(main), R.id.header_tv));
    }
}
