/*
 * Stand-in for Google Play services Maps' CameraUpdateFactory (not servable here: the served
 * play-services-maps is AndroidX-only). Builds CameraUpdate values; GoogleMap does the camera
 * arithmetic when one is applied.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng, keeping the current zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(CameraUpdate.KIND_LAT_LNG, latLng, 0f, null, 0);
    }

    /** Centres the camera on latLng at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraUpdate.KIND_LAT_LNG_ZOOM, latLng, zoom, null, 0);
    }

    /**
     * Fits the bounds into the map view, leaving padding pixels on every side. Applying it
     * throws IllegalStateException while the map view has no size yet.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(CameraUpdate.KIND_LAT_LNG_BOUNDS, null, 0f, bounds, padding);
    }
}
