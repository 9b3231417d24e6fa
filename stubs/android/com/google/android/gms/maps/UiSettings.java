/*
 * Stand-in for Google Play services Maps' UiSettings (not servable here: the served
 * play-services-maps is AndroidX-only). Ignores the flags; the stand-in map draws no controls and
 * has no gestures.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
