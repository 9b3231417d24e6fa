/*
 * Stand-in for Google Play services Maps' GoogleMap (com.google.android.gms:play-services-maps;
 * not servable here: the served version 17 is AndroidX-only, while this app casts android.support
 * fragments to SupportMapFragment). Renders no map tiles and draws no markers: the map view is a
 * plain coloured FrameLayout (see SupportMapFragment). Of the camera it keeps only the centre, the
 * LatLng of the last newLatLng / newLatLngZoom update applied (0,0 before one); a newLatLngBounds
 * update, whose fit it does not compute, leaves it as it was, and only throws, as the real map
 * does, while the map view has no size. A click on the map view (a tap, or performClick()) calls OnMapClickListener
 * with that centre, the one point the stand-in can know, as it works out no projection. What it
 * also keeps is real state:
 *  - markers (addMarker) and the marker-click and info-window-click listeners (see the test hooks),
 *  - the my-location layer: setMyLocationEnabled(true) subscribes to the android LocationManager
 *    (GPS and NETWORK providers that exist, on the main looper, plus the newest last-known fix)
 *    and reports every fix to OnMyLocationChangeListener.
 * Test hooks (not in the real API, documented below): getMarkers(), performMarkerClick(Marker),
 * performInfoWindowClick(Marker).
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** Return true to consume the click; false lets the map centre on the marker and open its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final long LOCATION_MIN_TIME_MS = 1000L;
    private static final int COLOR_NORMAL = 0xFFD7EDC4;
    private static final int COLOR_SATELLITE = 0xFF6E8B5A;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();

    private View mapView;
    private int mapType = MAP_TYPE_NORMAL;
    private Marker infoWindowMarker;
    private LatLng cameraTarget = new LatLng(0, 0);

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapLoadedCallback pendingLoadedCallback;

    private boolean myLocationEnabled;
    private Location myLocation;
    private LocationManager locationManager;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationFix(location);
        }
    };

    GoogleMap(Context context) {
        this.context = context;
    }

    // ------------------------------------------------------------------ markers

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    // ------------------------------------------------------------------ camera

    public void moveCamera(CameraUpdate update) {
        applyCameraUpdate(update);
    }

    public void animateCamera(CameraUpdate update) {
        applyCameraUpdate(update);
    }

    // ------------------------------------------------------------------ settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        applyBackground();
    }

    // ------------------------------------------------------------------ listeners

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /**
     * The callback runs once, on the main looper, after the map view has been laid out (at once,
     * posted, if it already has been).
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        pendingLoadedCallback = callback;
        if (callback != null && mapView != null && mapView.isLaidOut()) {
            deliverLoaded();
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    // ------------------------------------------------------------------ my location

    /**
     * true: needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION (else SecurityException), then
     * listens to the GPS and NETWORK providers that exist and posts the newest last-known fix.
     * false: stops listening and forgets the fix.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        if (enabled) {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION"
                        + " or ACCESS_COARSE_LOCATION");
            }
            myLocationEnabled = true;
            startLocationUpdates();
        } else {
            stopLocationUpdates();
        }
    }

    // ------------------------------------------------------------------ test hooks

    /** Test hook (stand-in only): the markers on this map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<Marker>(markers));
    }

    /**
     * Test hook (stand-in only): the user taps marker. The OnMarkerClickListener is called; if
     * there is none or it returns false, the marker's info window opens (only for a marker with a
     * title).
     */
    public void performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            throw new IllegalArgumentException("marker is not on this map: " + marker);
        }
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            infoWindowMarker = marker.getTitle() != null ? marker : null;
        }
    }

    /**
     * Test hook (stand-in only): the user taps the info window of marker. Only an open info window
     * can be tapped (see performMarkerClick); returns false and does nothing otherwise.
     */
    public boolean performInfoWindowClick(Marker marker) {
        if (marker == null || marker != infoWindowMarker) {
            return false;
        }
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
        return true;
    }

    // ------------------------------------------------------------------ used by SupportMapFragment

    void attachView(View view) {
        mapView = view;
        applyBackground();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapClickListener != null) {
                    mapClickListener.onMapClick(cameraTarget);
                }
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (v == mapView && pendingLoadedCallback != null) {
                    deliverLoaded();
                }
            }
        });
    }

    void detachView(View view) {
        if (mapView == view) {
            mapView = null;
        }
    }

    void release() {
        stopLocationUpdates();
        pendingLoadedCallback = null;
    }

    // ------------------------------------------------------------------ internals

    private void deliverLoaded() {
        final OnMapLoadedCallback callback = pendingLoadedCallback;
        pendingLoadedCallback = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }

    private void applyBackground() {
        if (mapView != null) {
            mapView.setBackgroundColor(mapType == MAP_TYPE_SATELLITE ? COLOR_SATELLITE : COLOR_NORMAL);
        }
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationUpdates() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        List<String> providers = locationManager.getAllProviders();
        Location newest = null;
        String[] wanted = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : wanted) {
            if (providers == null || !providers.contains(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, LOCATION_MIN_TIME_MS, 0f,
                        locationListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            } catch (SecurityException e) {
                // e.g. only coarse permission: GPS is not allowed, the network provider still is
            }
        }
        if (newest != null) {
            final Location initial = newest;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (myLocation == null) {
                        onLocationFix(initial);
                    }
                }
            });
        }
    }

    private void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        myLocationEnabled = false;
        myLocation = null;
    }

    private void onLocationFix(Location fix) {
        if (!myLocationEnabled || fix == null) {
            return;
        }
        myLocation = new Location(fix);
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(new Location(myLocation));
        }
    }

    private void applyCameraUpdate(CameraUpdate update) {
        if (update.fitsBounds) {
            fitBounds();
        } else {
            cameraTarget = update.target;
        }
    }

    /** The fit is not computed: only the real map's exception while the map view has no size. */
    private void fitBounds() {
        int width = mapView == null ? 0 : mapView.getWidth();
        int height = mapView == null ? 0 : mapView.getHeight();
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet"
                    + " occurred for the map view.");
        }
    }
}
