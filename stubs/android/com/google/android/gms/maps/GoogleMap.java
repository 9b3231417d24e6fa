/*
 * Stand-in for Google Play services Maps' GoogleMap (com.google.android.gms:play-services-maps;
 * not servable here: the served version 17 is AndroidX-only, while this app casts android.support
 * fragments to SupportMapFragment). Renders no map tiles and draws no markers: the map view is a
 * plain coloured FrameLayout (see SupportMapFragment). What it does keep is real state:
 *  - markers (addMarker), the camera (target and zoom, Web Mercator arithmetic with 256dp tiles,
 *    so newLatLngBounds fits the markers into the view's pixel size),
 *  - the listeners; a click on the map view is projected to a LatLng through the camera and goes
 *    to the marker under it (within 24dp) or else to OnMapClickListener,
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
import com.google.android.gms.maps.model.LatLngBounds;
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

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE_DP = 256.0;
    private static final float MARKER_HIT_RADIUS_DP = 24f;
    private static final long LOCATION_MIN_TIME_MS = 1000L;
    private static final int COLOR_NORMAL = 0xFFD7EDC4;
    private static final int COLOR_SATELLITE = 0xFF6E8B5A;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();

    private View mapView;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = MIN_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private Marker infoWindowMarker;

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

    /** No animation here: the camera is at its destination when this returns. */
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

    /** The latest fix while the my-location layer is on, else null. */
    public Location getMyLocation() {
        return myLocation == null ? null : new Location(myLocation);
    }

    // ------------------------------------------------------------------ test hooks

    /** Test hook (stand-in only): the markers on this map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<Marker>(markers));
    }

    /**
     * Test hook (stand-in only): the user taps marker. The OnMarkerClickListener is called; if
     * there is none or it returns false, the camera centres on the marker and its info window
     * opens (only for a marker with a title).
     */
    public void performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            throw new IllegalArgumentException("marker is not on this map: " + marker);
        }
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            cameraTarget = marker.getPosition();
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

    /** A click on the map view at (x, y) pixels. */
    void onMapViewClicked(float x, float y) {
        Marker hit = markerAt(x, y);
        if (hit != null) {
            performMarkerClick(hit);
            return;
        }
        infoWindowMarker = null;
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreenLocation(x, y));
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
        switch (update.kind) {
            case CameraUpdate.KIND_LAT_LNG:
                cameraTarget = update.target;
                break;
            case CameraUpdate.KIND_LAT_LNG_ZOOM:
                cameraTarget = update.target;
                cameraZoom = clampZoom(update.zoom);
                break;
            case CameraUpdate.KIND_LAT_LNG_BOUNDS:
                fitBounds(update.bounds, update.padding);
                break;
            default:
                throw new IllegalArgumentException("unknown camera update " + update);
        }
    }

    private void fitBounds(LatLngBounds bounds, int padding) {
        int width = mapView == null ? 0 : mapView.getWidth();
        int height = mapView == null ? 0 : mapView.getHeight();
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet"
                    + " occurred for the map view.");
        }
        int availableWidth = width - 2 * padding;
        int availableHeight = height - 2 * padding;
        if (availableWidth <= 0 || availableHeight <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double tile = TILE_SIZE_DP * density();
        double zoomX = east > west ? log2(availableWidth / (tile * (east - west))) : MAX_ZOOM;
        double zoomY = south > north ? log2(availableHeight / (tile * (south - north))) : MAX_ZOOM;
        cameraZoom = clampZoom((float) Math.min(zoomX, zoomY));
        cameraTarget = new LatLng(latitudeOf((north + south) / 2.0), (west + east) / 2.0 * 360.0 - 180.0);
    }

    private Marker markerAt(float x, float y) {
        if (mapView == null) {
            return null;
        }
        double radius = MARKER_HIT_RADIUS_DP * density();
        Marker best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Marker marker : markers) {
            double[] p = toScreenLocation(marker.getPosition());
            double distance = Math.hypot(p[0] - x, p[1] - y);
            if (distance <= radius && distance < bestDistance) {
                best = marker;
                bestDistance = distance;
            }
        }
        return best;
    }

    private LatLng fromScreenLocation(float x, float y) {
        int width = mapView == null ? 0 : mapView.getWidth();
        int height = mapView == null ? 0 : mapView.getHeight();
        double world = worldSize();
        double mx = mercatorX(cameraTarget.longitude) + (x - width / 2.0) / world;
        double my = mercatorY(cameraTarget.latitude) + (y - height / 2.0) / world;
        my = Math.max(0.0, Math.min(1.0, my));
        return new LatLng(latitudeOf(my), mx * 360.0 - 180.0);
    }

    private double[] toScreenLocation(LatLng point) {
        double world = worldSize();
        double dx = mercatorX(point.longitude) - mercatorX(cameraTarget.longitude);
        if (dx >= 0.5) {
            dx -= 1.0;
        } else if (dx < -0.5) {
            dx += 1.0;
        }
        double dy = mercatorY(point.latitude) - mercatorY(cameraTarget.latitude);
        return new double[]{mapView.getWidth() / 2.0 + dx * world, mapView.getHeight() / 2.0 + dy * world};
    }

    private double worldSize() {
        return TILE_SIZE_DP * density() * Math.pow(2.0, cameraZoom);
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    /** Longitude to a fraction of the world width, 0 at -180. */
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to a fraction of the world height (Web Mercator), 0 at the north edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * mercatorY))));
    }

    @Override
    public String toString() {
        return "GoogleMap{camera=" + cameraTarget + " zoom " + cameraZoom + ", markers=" + markers.size()
                + ", myLocationEnabled=" + myLocationEnabled + "}";
    }
}
