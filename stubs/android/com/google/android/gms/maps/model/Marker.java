/*
 * Stand-in for Google Play services Maps' Marker (not servable here: the served
 * play-services-maps is AndroidX-only). A marker placed on a stand-in GoogleMap; nothing is drawn.
 * Equality is identity, so the instance GoogleMap.addMarker returned can be used as a map key.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    /**
     * Used by the stand-in GoogleMap.addMarker (public only because GoogleMap lives in another
     * package); the app obtains markers from addMarker.
     */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
