/*
 * Shows nearby experts as markers on a Google map and opens a doctor's detail screen from a
 * marker. onCreate checks both location permissions and either sets up the map at once or requests
 * them; onRequestPermissionsResult sets it up once both are granted. setMap asks the map fragment
 * for the map asynchronously, onMapReady registers this activity as the map's listener and centres
 * the camera, and onMapLoaded hands the map, the static expertsResponse and the shared markers
 * table to the home page to place markers. Marker and info-window taps look up the expert in
 * markers, set DoktorDetayActivity.expertId and start that activity.
 */
package com.ixdevel.doktorsitesi.main.yakindakiuzmanlar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.pages.PageAnaSayfa;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityGoogleMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class YakindakiUzmanlarMapActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * Static and read only in onMapLoaded, so it must hold the experts before the map finishes
     * loading.
     */
    public static ExpertsResponse expertsResponse;

    private static String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    GoogleMap googleMap;
    /**
     * Handed to the marker-placing call in onMapLoaded and read back on taps to find the expert
     * behind a marker.
     */
    HashMap<Marker, ExpertsResult> markers = new HashMap<>();
    private View backView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yakinimdaki_uzmanlar_map_activity);


        backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                YakindakiUzmanlarMapActivity.this.finish();
            }
        });

        TextView headerTv = (TextView) findViewById(R.id.header_tv);
        headerTv.setText(R.string.yakinindaki_uzmanlar);


        // MainActivity.instance is used as the context here and in requestPermission, so it must
        // be non-null while this screen runs.
        int permissionCheckLocationCoarse = ActivityCompat.checkSelfPermission(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION);

        int permissionCheckLocationFine = ActivityCompat.checkSelfPermission(MainActivity.instance, Manifest.permission.ACCESS_FINE_LOCATION);

        // The map is set up only when both location permissions are held; otherwise both are
        // requested.
        if (permissionCheckLocationCoarse == PackageManager.PERMISSION_GRANTED && permissionCheckLocationFine == PackageManager.PERMISSION_GRANTED) {
            setMap();
        } else {
            requestPermission();
        }

        GoogleAnalyticsManager.getInstance().setScreen("Yakinimdaki_Uzmanlar_Harita");


    }

    /**
     * Requests both location permissions under request code 10, the code
     * onRequestPermissionsResult checks for.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 10);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 10);
        }
    }

    public void setMap() {
        try {
            // If the fragment is missing or not a SupportMapFragment, the exception is printed and
            // no map callbacks ever arrive.
            SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.yakinimdakiler_activity_map));
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        Log.e("requestCode", String.valueOf(requestCode));
        Log.e("permissions", String.valueOf(permissions));
        Log.e("grantResults", String.valueOf(grantResults));

        // Both results must be granted: for example {GRANTED, DENIED} leaves the map unset with no
        // message to the user.
        if (requestCode == 10 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            setMap();
        }
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        openDoctorDetailPage(marker);

    }

    @Override
    public void onMapLoaded() {

        try {
            // Markers are placed only after the map has loaded, using the nearby-experts page's
            // location as the origin; any exception is swallowed and the map stays empty.
            PageAnaSayfa.instance.yakinimdakiDoktorlariHaritayaEkle(PageYakinimdakiUzmanlar.location, expertsResponse, this, googleMap, markers);
        } catch (Exception e) {
        }
    }


    private void openDoctorDetailPage(Marker marker) {
        // Relies on the tapped marker having been registered in markers; an unknown marker gives
        // null here.
        ExpertsResult expertsResult = markers.get(marker);
        DoktorDetayActivity.expertId = expertsResult.getExpertId();
        UtilityActivity.startActivity(YakindakiUzmanlarMapActivity.this, DoktorDetayActivity.class);

    }

    @Override
    public boolean onMarkerClick(Marker MARKER) {

        // Collects every marker at the tapped marker's position, the tapped one included, since
        // positions are compared with equals.
        final List<Marker> markerList = new ArrayList<>();

        Iterator it = markers.entrySet().iterator();


        while (it.hasNext()) {
            Map.Entry<Marker, ExpertsResult> pair = (Map.Entry<Marker, ExpertsResult>) it.next();

            Marker marker = pair.getKey();

            if (marker.getPosition().equals(MARKER.getPosition()))
                markerList.add(marker);

        }

        // A lone marker returns false so the map does its default handling, showing the info
        // window whose tap then opens the detail page.
        if (markerList.size() == 1)
            return false;

        String[] nameArray = new String[markerList.size()];

        for (int i = 0; i < nameArray.length; i++) {
            nameArray[i] = markerList.get(i).getTitle();
        }

        // Several doctors share this position: let the user pick one
        UtilityDilaog.showMaterialSingleChoiceDialog(this, nameArray, "Doktor Seçiniz", new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                // The index matches markerList because nameArray was filled in the same order; a
                // negative value means nothing was chosen.
                if (which >= 0)
                    openDoctorDetailPage(markerList.get(which));

                return false;

            }
        });

        // Consumes the tap, so the map shows no info window for stacked markers.
        return true;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for onMapLoaded, which runs later and passes this map on for the markers.
        this.googleMap = googleMap;

        UtilityGoogleMaps.setMyLocationEnable(this.googleMap, false);


        googleMap.setOnInfoWindowClickListener(YakindakiUzmanlarMapActivity.this);
        googleMap.setOnMapLoadedCallback(YakindakiUzmanlarMapActivity.this);
        googleMap.setOnMarkerClickListener(YakindakiUzmanlarMapActivity.this);


        // Starts with a country-wide view; the markers arrive later in onMapLoaded.
        UtilityGoogleMaps.moveCameraTo(googleMap, UtilityGoogleMaps.TURKEY_LAT_LNG, (float) 4.64);

    }
}
