/*
 * Stand-in for Google Play services Maps' LatLngBounds (not servable here: the served
 * play-services-maps is AndroidX-only). Built from points; it keeps no corners, as the stand-in
 * map keeps no camera to fit them into.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    LatLngBounds() {
    }

    /** Collects points. */
    public static final class Builder {
        private boolean empty = true;

        public Builder() {
        }

        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            if (empty) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds();
        }
    }
}
