/*
 * Shows one Masterwork's business name and address and, when it has a coordinate, a static map
 * with one marker at that address. setMasterwork has to be called before onCreateView, which reads
 * the fields. If both location permissions are already granted, onCreateView calls setMap;
 * otherwise it requests them with code 10, and onRequestPermissionsResult calls setMap when both
 * come back granted. setMap asks the child SupportMapFragment for the map asynchronously, and
 * onMapReady places the camera and marker. Tapping the marker or the map goes through openMap,
 * which opens Google Maps with either directions or a plain location view.
 */
package com.ixdevel.doktorsitesi.doctordetail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.PageYakinimdakiUzmanlar;
import com.ixdevel.doktorsitesi.service.models.Masterwork;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityGoogleMaps;

public class DoctorDetailAddressMapFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * Read only in onCreateView. If it is null or has no business, every read throws, each
     * exception is swallowed, and the screen shows empty texts with the map hidden.
     */
    Masterwork masterwork;

    GoogleMap googleMap;
    /**
     * Built in onCreateView and read later by onMapReady. The raw lat and lng fields are also kept
     * for the map-click handler.
     */
    LatLng addressCoord;
    private double lat;
    private double lng;

    /**
     * Zoom level that onMapReady passes to moveCameraTo.
     */
    float zoomValue = 12;

    public void setMasterwork(Masterwork masterwork) {
        this.masterwork = masterwork;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doctor_detail_address_layout, container, false);

        TextView addressTV = (TextView) view.findViewById(R.id.doctor_detail_adres_tv);

        // Any exception from a null masterwork or business leaves the address as an empty string.
        String addressStr = "";
        try {
            addressStr = masterwork.getWorkbusinessid().getBusinessaddress();
        } catch (Exception e) { }

        // TextUtils.isEmpty is also true for null, so a null address becomes "" before setText.
        if (TextUtils.isEmpty(addressStr)) {
            addressStr = "";
        }

        addressTV.setText(addressStr);

        try {
            lat = masterwork.getWorkbusinessid().getBusinesslat();
            lng = masterwork.getWorkbusinessid().getBusinesslon();

            addressCoord = new LatLng(lat, lng);

            // A coordinate of exactly 0 on either axis counts as "no location": the map container
            // is hidden and setMap is never called. An exception in this block, such as missing
            // business data, hides the container too.
            if (lat == 0 || lng == 0) {
                view.findViewById(R.id.doctor_detail_map_parent).setVisibility(View.GONE);
            } else {
                // Both coarse and fine permission must be granted. If either one is missing, the
                // request path is taken instead.
                if (ActivityCompat.checkSelfPermission(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.instance,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    setMap();
                } else {
                    // No map is set up here. setMap runs later only if onRequestPermissionsResult
                    // is invoked with code 10 and both grants.
                    requestPermission();
                }
            }
        } catch (Exception e) {
            view.findViewById(R.id.doctor_detail_map_parent).setVisibility(View.GONE);
        }

        TextView addressNameTv = (TextView) view.findViewById(R.id.doctor_detail_adres_name_tv);

        try {
            addressNameTv.setText(masterwork.getWorkbusinessid().getBusinessname());
        } catch (Exception e) {

        }

        return view;
    }

    /**
     * Order matters: onRequestPermissionsResult checks grantResults[0] and [1] against this
     * two-element array.
     */
    private static String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Both branches make the same request on MainActivity.instance with code 10, so the rationale
     * check does not change the outcome.
     */
    private void requestPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_FINE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(MainActivity.instance, PERMISSIONS, 10);
        } else {
            ActivityCompat.requestPermissions(MainActivity.instance, PERMISSIONS, 10);
        }
    }

    /**
     * If the child map fragment is not found, the cast yields null and getMapAsync throws. The
     * exception is swallowed and no map appears. On success, onMapReady is called back later with
     * this fragment as the callback.
     */
    public void setMap() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.doctor_detail_map);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("requestCode", String.valueOf(requestCode));
        Log.e("permissions", String.valueOf(permissions));
        Log.e("grantResults", String.valueOf(grantResults));
        // Only code 10 with exactly two results, both granted, triggers setMap. Any denial leaves
        // the map container visible but uninitialised.
        if (requestCode == 10) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setMap();
            }
        }
    }

    /**
     * Logs an analytics click, then shows a single-choice list from R.array.maps_click. Index 0
     * goes straight to directions. Index 1 first checks whether a current location is stored.
     */
    private void openMap(final double lat, final double lng) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Doktor_Detay_Harita");

        UtilityDilaog.showMaterialSingleChoiceDialog(getActivity(), R.array.maps_click, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {

                materialDialog.dismiss();

                switch (i) {
                    case 0:
                        openLocationDirection(lat, lng);
                        break;
                    case 1:
                        // With no stored current location there is no start point for directions.
                        // The warning dialog's positive button opens the address without a route
                        // instead.
                        if (PageYakinimdakiUzmanlar.location == null) {
                            UtilityDilaog.showMaterialDialog(getActivity(), getString(R.string.gps_uyari), R.string.haritada_goster,
                                    R.string.ok, new MaterialDialog.ButtonCallback() {
                                        @Override public void onPositive(MaterialDialog dialog) {
                                            super.onPositive(dialog);
                                            openLocation(lat, lng);
                                        }
                                    });
                        } else {
                            openLocationDirection(lat, lng);
                        }
                        break;
                }
                return false;
            }
        });
    }

    private void openLocation(double lat, double lng) {
        try {
            UtilityGoogleMaps.startGoogleMaps(getActivity(), lat, lng);
        } catch (Exception e) {
            UtilityDilaog.showMaterialDialog(getActivity(), R.string.google_haritalar_yuklu_degil);
        }
    }

    /**
     * The start point comes from the static PageYakinimdakiUzmanlar.location. Any exception,
     * including a null location reached through option 0 or a failure to start Maps, ends in the
     * same dialog.
     */
    private void openLocationDirection(double lat, double lng) {
        try {
            double startLat = PageYakinimdakiUzmanlar.location.getLatitude();
            double startLng = PageYakinimdakiUzmanlar.location.getLongitude();
            UtilityGoogleMaps.startGoogleMapsWithDirection(getActivity(), startLat, startLng, lat, lng);
        } catch (Exception e) {
            e.printStackTrace();
            UtilityDilaog.showMaterialDialog(getActivity(), R.string.google_haritalar_yuklu_degil);
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker handling (info window and
     * camera move) does not run.
     */
    @Override public boolean onMarkerClick(Marker marker) {
        openMap(marker.getPosition().latitude, marker.getPosition().longitude);
        return true;
    }

    /**
     * Gestures are disabled so the map acts as a fixed preview. A null map skips the marker and
     * listeners entirely.
     */
    @Override public void onMapReady(GoogleMap googleMap) {
        UtilityGoogleMaps.setAllGesturesEnabled(googleMap, false);
        this.googleMap = googleMap;

        if (googleMap != null) {
            UtilityGoogleMaps.moveCameraTo(googleMap, addressCoord, zoomValue);
            googleMap.addMarker(new MarkerOptions().position(addressCoord));
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override public void onMapClick(LatLng latLng) {
                    // Uses the stored address coordinates, not the tapped latLng, so a tap
                    // anywhere on the map opens the same address.
                    openMap(lat, lng);
                }
            });
        }
    }
}
