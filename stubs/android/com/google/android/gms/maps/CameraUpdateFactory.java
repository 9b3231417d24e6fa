/*
 * Stand-in for Google Play services Maps' CameraUpdateFactory (not servable here: the served
 * play-services-maps is AndroidX-only). Builds CameraUpdate values for GoogleMap, which keeps
 * only the camera's centre.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng, keeping the current zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, false);
    }

    /** Centres the camera on latLng at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, false);
    }

    /**
     * Fits the bounds into the map view, leaving padding pixels on every side. Applying it
     * throws IllegalStateException while the map view has no size yet.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, true);
    }
}
