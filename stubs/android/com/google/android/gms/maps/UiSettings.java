/*
 * Stand-in for Google Play services Maps' UiSettings (not servable here: the served
 * play-services-maps is AndroidX-only). Only records the flags; the stand-in map draws no
 * controls and has no gestures. Map taps (GoogleMap's map-click listener) work regardless, as
 * they do with the real map when gestures are off.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    @Override
    public String toString() {
        return "UiSettings{zoomControls=" + zoomControlsEnabled + ", myLocationButton="
                + myLocationButtonEnabled + ", allGestures=" + allGesturesEnabled + "}";
    }
}
