/*
 * Stand-in for Google Play services Maps' OnMapReadyCallback (not servable here: the served
 * play-services-maps is AndroidX-only). Receives the GoogleMap from SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
