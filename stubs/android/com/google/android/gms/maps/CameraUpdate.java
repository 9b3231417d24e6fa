/*
 * Stand-in for Google Play services Maps' CameraUpdate (not servable here: the served
 * play-services-maps is AndroidX-only). Made by CameraUpdateFactory and applied by
 * GoogleMap.moveCamera / animateCamera; the stand-in map keeps no camera, so it only records
 * whether it is a newLatLngBounds update.
 */
package com.google.android.gms.maps;

public final class CameraUpdate {

    final boolean fitsBounds;

    CameraUpdate(boolean fitsBounds) {
        this.fitsBounds = fitsBounds;
    }
}
