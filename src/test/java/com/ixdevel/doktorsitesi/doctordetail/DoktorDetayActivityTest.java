/*
 * Robolectric tests of an expert's profile screen, run against the local stubserver API that
 * ApiServerRule starts fresh for each test. Most tests open expert 10 through profile, which sets
 * the static DoktorDetayActivity.expertId, creates the activity and waits for its header. One test
 * instead signs in on MainActivity and reaches expert 12 from the followed list. The expected
 * texts, counts and coordinates are the server's data for these experts, and the map tests grant
 * location permissions and create MainActivity before opening a workplace map.
 */
package com.ixdevel.doktorsitesi.doctordetail;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogAfterClick;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.MainPageManager;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DoktorDetayActivityTest {

    /**
     * Because each test gets a new server and a signed-out session, a follow change made in one
     * test never reaches the next.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Opens an expert's profile as the expert lists do, and waits until its follow state is in. */
    public static DoktorDetayActivity profile(int expertId) {
        // Set this before setupActivity: the activity is built without an Intent, and this static
        // field names the expert to load.
        DoktorDetayActivity.expertId = expertId;
        DoktorDetayActivity profile = Robolectric.setupActivity(DoktorDetayActivity.class);
        // Waits for both the follow row and the name, so callers get a profile with its header in
        // place; the lists below it may still be loading.
        idleUntil(() -> profile.findViewById(R.id.doctor_detail_follow_layout).getVisibility() == View.VISIBLE
                && text(profile, R.id.doctor_detail_name_tv).length() > 0);
        return profile;
    }

    /**
     * Counts the rows added to one of the profile's LinearLayout sections, such as comments or
     * articles.
     */
    static int rows(DoktorDetayActivity profile, int id) {
        return ((LinearLayout) profile.findViewById(id)).getChildCount();
    }

    @Test
    public void theProfileShowsTheExpert() {
        DoktorDetayActivity profile = profile(10);
        ViewPager videos = (ViewPager) profile.findViewById(R.id.doctor_detail_videos_vp);
        // A filled header does not mean the sections are in; waiting for the video adapter and all
        // four row counts keeps the assertions below from racing the loading.
        idleUntil(() -> videos.getAdapter() != null && rows(profile, R.id.doctor_detail_comments_container_list) == 1
                && rows(profile, R.id.doctor_detail_articles_container_list) == 2
                && rows(profile, R.id.doctor_detail_answers_container_list) == 2
                && rows(profile, R.id.doctor_detail_uzmanliklar_list) == 5);

        assertEquals("Prof. Dr. Mehmet Aydın", text(profile, R.id.doctor_detail_name_tv));
        assertEquals("Kardiyoloji", text(profile, R.id.doctor_detail_branch_tv));
        // The rating is compared with a 0.01 tolerance because RatingBar reports a float.
        assertEquals(4.8f, ((RatingBar) profile.findViewById(R.id.doctor_detail_rating)).getRating(), 0.01f);
        // Joins the four counters into one string so a mismatch shows them all at once: followers
        // 2, videos 3, articles 3, answers 2.
        assertEquals("2 3 3 2", text(profile, R.id.doctor_detail_follower_count_tv) + " "
                + text(profile, R.id.doctor_detail_video_count_tv) + " " + text(profile, R.id.doctor_detail_article_count_tv)
                + " " + text(profile, R.id.doctor_detail_answer_count_tv));
        assertTrue(text(profile, R.id.doctor_detail_hakkimda_tv).startsWith("1972 yılında İstanbul'da doğdu."));
        assertEquals(3, videos.getAdapter().getCount());
        ((CirclePageIndicator) profile.findViewById(R.id.doctor_detail_pagerindicator)).setCurrentItem(2);
        // Moving the indicator to page 2 moves the ViewPager too, which shows the two are linked.
        assertEquals(2, videos.getCurrentItem());
        assertEquals("Hipertansiyon Nedir?", text(videos.getChildAt(0), R.id.doctor_detail_video_item_tv));
        assertEquals("Çok ilgili ve açıklayıcı bir hekim, tüm sorularımı sabırla yanıtladı.",
                text(profile, R.id.main_search_result_item_detay_tv_yorum));
        // Each workplace sits in its own numbered container, 0 and 1, with its name inside.
        assertEquals("Aydın Kalp Merkezi", text(profile.findViewById(R.id.doctor_detail_address_container_0),
                R.id.doctor_detail_adres_name_tv));
        assertEquals("Kadıköy Şifa Hastanesi", text(profile.findViewById(R.id.doctor_detail_address_container_1),
                R.id.doctor_detail_adres_name_tv));
        // Signed out, expert 10 shows as not followed, so the label offers to follow.
        assertEquals(profile.getString(R.string.takip_et), text(profile, R.id.doctor_detail_follow_tv));
    }

    @Test
    public void theAboutTextAndTheRelevancesExpandAndCollapse() {
        DoktorDetayActivity profile = profile(10);
        // Wait for the five collapsed relevance rows first, so the expanded count of 6 is measured
        // on a loaded list.
        idleUntil(() -> rows(profile, R.id.doctor_detail_uzmanliklar_list) == 5);
        TextView about = (TextView) profile.findViewById(R.id.doctor_detail_hakkimda_tv);
        TextView aboutMore = (TextView) profile.findViewById(R.id.doctor_detail_hakkimda_daha_fazla_tv);
        TextView relevancesMore = (TextView) profile.findViewById(R.id.doctor_detail_uzmanliklar_daha_fazla_tv);

        // Collapsed, the about text is capped at 5 lines and the relevances at 5 of their 6 rows;
        // one click on each link lifts both caps.
        aboutMore.performClick();
        relevancesMore.performClick();
        assertEquals(1000, about.getMaxLines());
        assertEquals(profile.getString(R.string.daha_az), aboutMore.getText().toString());
        assertEquals(6, rows(profile, R.id.doctor_detail_uzmanliklar_list));
        assertEquals(profile.getString(R.string.daha_az), relevancesMore.getText().toString());

        // A second click restores the collapsed limits, so each link toggles rather than only
        // expanding.
        aboutMore.performClick();
        relevancesMore.performClick();
        assertEquals(5, about.getMaxLines());
        assertEquals(profile.getString(R.string.daha_fazla), aboutMore.getText().toString());
        assertEquals(5, rows(profile, R.id.doctor_detail_uzmanliklar_list));
        assertEquals(profile.getString(R.string.daha_fazla), relevancesMore.getText().toString());
    }

    @Test
    public void followAndUnfollowFlipTheLabelAndRefreshTheFollowedDoctors() {
        // MainActivity must exist before signing in, because signIn keeps part of the session in
        // that activity's preferences and the followed list lives on one of its pages.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        signIn(main, "ayse@example.com", "123456");
        // Page 4 holds the followed experts list, where this user has two entries.
        MainPageManager.instance.selectPage(4);
        RecyclerView followed = (RecyclerView) main.findViewById(R.id.main_takip_ettiklerim_list);
        idleUntil(() -> followed.getChildCount() == 2);
        // Clicking the first row starts the profile through an Intent, and next creates it as the
        // host would.
        followed.getChildAt(0).findViewById(R.id.doctor_list_item_layout).performClick();
        DoktorDetayActivity profile = next(main);
        idleUntil(() -> profile.findViewById(R.id.doctor_detail_follow_layout).getVisibility() == View.VISIBLE);
        // Clicking the row set the static expertId to 12 before the profile started.
        assertEquals(12, DoktorDetayActivity.expertId);
        // This expert is already followed, so the label offers to unfollow.
        assertEquals(profile.getString(R.string.takipi_birak), text(profile, R.id.doctor_detail_follow_tv));

        // Unfollowing flips the label and refreshes MainActivity's followed list, which drops from
        // 2 entries to 1.
        profile.findViewById(R.id.doctor_detail_follow_layout).performClick();
        idleUntil(() -> text(profile, R.id.doctor_detail_follow_tv).equals(profile.getString(R.string.takip_et)));
        RecyclerView refreshed = (RecyclerView) main.findViewById(R.id.main_takip_ettiklerim_list);
        idleUntil(() -> refreshed.getAdapter().getItemCount() == 1);

        // Following again restores the unfollow label and brings the list back to 2 entries.
        profile.findViewById(R.id.doctor_detail_follow_layout).performClick();
        idleUntil(() -> text(profile, R.id.doctor_detail_follow_tv).equals(profile.getString(R.string.takipi_birak)));
        RecyclerView again = (RecyclerView) main.findViewById(R.id.main_takip_ettiklerim_list);
        idleUntil(() -> again.getAdapter().getItemCount() == 2);
    }

    @Test
    public void followingSignedOutAsksToSignIn() {
        // Signed out by the rule, a tap on follow shows the sign-in prompt and leaves the label as
        // it was.
        DoktorDetayActivity profile = profile(10);
        assertEquals(profile.getString(R.string.giris_yapmalisin_mesaj),
                dialogAfterClick(profile.findViewById(R.id.doctor_detail_follow_layout)));
        assertEquals(profile.getString(R.string.takip_et), text(profile, R.id.doctor_detail_follow_tv));
    }

    @Test
    public void theCallRowDialsTheWorkplacePhone() {
        DoktorDetayActivity profile = profile(10);
        // The call row uses ACTION_DIAL, so the dialer opens with the workplace number, spaces
        // kept, and no call is placed.
        profile.findViewById(R.id.doctor_detail_call_layout).performClick();
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0212 230 45 67", dial.getData().toString());
    }

    /** The map shows once both location permissions are granted; the home page holds the fix. */
    static GoogleMap workplaceMap(int index) {
        // Both permissions must be granted before the profile opens, or the map never gets markers
        // and the wait below times out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // MainActivity is created for its side effects only; the returned activity is not kept.
        Robolectric.setupActivity(MainActivity.class);
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync calls back once the map is ready, but markers may arrive later, so the wait
        // also needs a non-empty marker list.
        workplaceMapFragment(profile(10), index).getMapAsync(ready -> map[0] = ready);
        idleUntil(() -> map[0] != null && !map[0].getMarkers().isEmpty());
        return map[0];
    }

    static SupportMapFragment workplaceMapFragment(DoktorDetayActivity profile, int index) {
        // Index 0 or 1 picks the workplace container, and the map is a child fragment inside that
        // workplace's fragment.
        DoctorDetailAddressMapFragment workplace = (DoctorDetailAddressMapFragment) profile.getSupportFragmentManager()
                .findFragmentById(index == 0 ? R.id.doctor_detail_address_container_0 : R.id.doctor_detail_address_container_1);
        return (SupportMapFragment) workplace.getChildFragmentManager().findFragmentById(R.id.doctor_detail_map);
    }

    @Test
    public void aTapOnTheWorkplaceMapOffersDirections() {
        // A last known GPS fix at 41.0, 29.0 is set before the map opens, so the directions link
        // below starts from it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.0);
        here.setLongitude(29.0);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        GoogleMap map = workplaceMap(0);
        Marker marker = map.getMarkers().get(0);
        // Workplace 0's marker position, compared within 1e-9 degrees.
        assertEquals(41.0602, marker.getPosition().latitude, 1e-9);
        assertEquals(28.9877, marker.getPosition().longitude, 1e-9);

        // Clicking the map fragment's view opens a list of choices, with directions as the first
        // item.
        workplaceMapFragment(DoktorDetayActivity.instance, 0).getView().performClick();
        MaterialDialog mapsClick = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yol tarifi al", mapsClick.getListView().getAdapter().getItem(0));
        // Choosing item 0 starts Google Maps with origin 41.0,29.0 and the marker as the query,
        // labelled Doktor, at zoom 16; the comma is URL-encoded as %2C.
        choose(0);
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
        assertEquals("geo:41.0,29.0?q=41.0602%2C28.9877(Doktor)&z=16", directions.getData().toString());
    }

    @Test
    public void withoutALocationTheMapWarnsThenShowsThePlace() {
        // No last known location is set in this test, so directions cannot start from the user's
        // position.
        GoogleMap map = workplaceMap(1);
        // Tapping the marker opens the choice list; item 1 leads to the GPS warning.
        map.performMarkerClick(map.getMarkers().get(0));
        choose(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gps_uyari), dialogText());
        // While the warning is up, nothing has been started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(
                com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        // Confirming the warning opens a plain geo URI at workplace 1's coordinates, written with
        // six decimals and with no origin or label.
        Intent place = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("geo:40.990000,29.029000", place.getData().toString());
    }
}
