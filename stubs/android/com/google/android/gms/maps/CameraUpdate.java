/*
 * Stand-in for Google Play services Maps' CameraUpdate (not servable here: the served
 * play-services-maps is AndroidX-only). An immutable description of a camera move, made by
 * CameraUpdateFactory and applied by GoogleMap.moveCamera / animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final int KIND_LAT_LNG = 0;
    static final int KIND_LAT_LNG_ZOOM = 1;
    static final int KIND_LAT_LNG_BOUNDS = 2;

    final int kind;
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(int kind, LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.kind = kind;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public String toString() {
        switch (kind) {
            case KIND_LAT_LNG:
                return "CameraUpdate{target=" + target + "}";
            case KIND_LAT_LNG_ZOOM:
                return "CameraUpdate{target=" + target + ", zoom=" + zoom + "}";
            default:
                return "CameraUpdate{bounds=" + bounds + ", padding=" + padding + "}";
        }
    }
}
