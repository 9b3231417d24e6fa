package com.ixdevel.doktorsitesi.main;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user of the main screen does: open it, use the drawer, pick in a dialog, move about. */
public final class MainScreen {

    private MainScreen() {
    }

    /** MainActivity on a device whose user has granted the location permissions (no fix yet). */
    public static MainActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** MainActivity as it is after signing in with ayse@example.com (LoginActivity reloads it). */
    public static MainActivity openSignedIn() {
        MainActivity main = open();
        signIn(main, "ayse@example.com", "123456");
        main.reload();
        return main;
    }

    /** Taps the drawer's item at the given position; the drawer then slides shut. */
    public static void select(MainActivity main, int position) {
        ListView items = (ListView) main.findViewById(R.id.main_left_menu_listview);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        slide(main, false);
    }

    /**
     * Runs the drawer's slide until it is open (or shut): the host draws no frames here, so each
     * turn does a frame's part.
     */
    public static void slide(MainActivity main, boolean open) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT) == open;
        });
    }

    /** The position of the item with this text in a spinner or list. */
    public static int position(AdapterView<?> view, String text) {
        for (int i = 0; i < view.getCount(); i++) {
            if (text.equals(String.valueOf(view.getItemAtPosition(i)))) {
                return i;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Taps the item with this text in the latest single-choice dialog, then its OK button. */
    public static void choose(String text) {
        ApiServerRule.choose(position(((MaterialDialog) ShadowDialog.getLatestDialog()).getListView(), text));
    }

    /** Presses a button of the latest dialog. */
    public static void press(DialogAction button) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(button).performClick();
    }

    /** The GoogleMap of the map fragment with this id, once the map is ready. */
    public static GoogleMap map(FragmentActivity activity, int id) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).getMapAsync(m -> map[0] = m);
        idleUntil(() -> map[0] != null);
        return map[0];
    }

    /** The device's location provider reports a fix at (lat, lng), once the home map listens. */
    public static void moveTo(Context context, double lat, double lng) {
        idleUntil(() -> true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }
}
