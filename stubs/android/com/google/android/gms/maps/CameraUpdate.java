/*
 * Stand-in for Google Play services Maps' CameraUpdate (not servable here: the served
 * play-services-maps is AndroidX-only). Made by CameraUpdateFactory and applied by
 * GoogleMap.moveCamera / animateCamera. It records whether it is a newLatLngBounds update, and
 * the centre of a newLatLng / newLatLngZoom update (the stand-in map keeps no zoom).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final boolean fitsBounds;

    CameraUpdate(LatLng target, boolean fitsBounds) {
        this.target = target;
        this.fitsBounds = fitsBounds;
    }
}
