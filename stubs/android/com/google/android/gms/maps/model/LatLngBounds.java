/*
 * Stand-in for Google Play services Maps' LatLngBounds (not servable here: the served
 * play-services-maps is AndroidX-only). An axis-aligned latitude/longitude rectangle built from
 * points; it does not handle boxes that cross the 180th meridian.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    /** South-west corner (smallest latitude and longitude). */
    public final LatLng southwest;

    /** North-east corner (largest latitude and longitude). */
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    /** Collects points; build() returns the smallest box that contains all of them. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder() {
        }

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
