/*
 * Describes a workplace by id, name, phone, address, country and coordinates, and derives map data
 * from a separate comma-separated geopoint string. getDistanceInKM and getLatLng both split
 * businessgeopoint on its comma and parse the two parts through UtilityString; neither reads
 * businesslat or businesslon. Each catches any exception and falls back to a default result
 * instead of throwing.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.utilities.UtilityGoogleMaps;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

public class Workbusinessid {
    @Expose
    private int id;

    @Expose
    private String businessname;

    @Expose
    private String businessphone;

    @Expose
    private String businessaddress;

    @Expose
    private Businesscountryid businesscountryid;

    @Expose
    private double businesslat;

    @Expose
    private double businesslon;

    private String businessgeopoint;

    /**
     * Splits a geopoint such as "41.0,29.0" into "41.0" and "29.0", parses them as the target's
     * lat and lng, measures from the given point through UtilityGoogleMaps, and formats the result
     * to two digits with a " km" suffix. A null geopoint, a missing comma or any failure in
     * parsing or formatting is caught and yields the empty string.
     */
    public String getDistanceInKM(double latFrom, double lngFrom) {
        String distanceKM = "";
        try {
            String[] myGeoPoint = businessgeopoint.split(",");
            double latTo = UtilityString.stringValueToDouble(myGeoPoint[0]);
            double lngTo = UtilityString.stringValueToDouble(myGeoPoint[1]);
            double distanceDouble = UtilityGoogleMaps.calculateDistanceOfCoordinatesWithLatStartKM(latFrom, lngFrom, latTo, lngTo);
            // The distance is narrowed to float before formatting, so precision beyond float range
            // is lost.
            distanceKM = UtilityString.getFloatInTwoDigitAsString((float) distanceDouble) + " km";
        } catch (Exception e) {
        }
        return distanceKM;
    }

    public LatLng getLatLng() {
        // Zero is the fallback: a null or unsplittable geopoint returns (0, 0), and if only the
        // second part fails, lat keeps its parsed value while lng stays 0.
        double lat = 0.00;
        double lng = 0.00;
        try {
            String[] myGeoPoint = businessgeopoint.split(",");
            lat = UtilityString.stringValueToDouble(myGeoPoint[0]);
            lng = UtilityString.stringValueToDouble(myGeoPoint[1]);
        } catch (Exception e) {
        }
        return new LatLng(lat, lng);
    }

    public Workbusinessid() {
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getBusinessphone() {
        return businessphone;
    }

    public void setBusinessphone(String businessphone) {
        this.businessphone = businessphone;
    }

    public String getBusinessaddress() {
        return businessaddress;
    }

    public void setBusinessaddress(String businessaddress) {
        this.businessaddress = businessaddress;
    }

    public Businesscountryid getBusinesscountryid() {
        return businesscountryid;
    }

    public void setBusinesscountryid(Businesscountryid businesscountryid) {
        this.businesscountryid = businesscountryid;
    }

    public double getBusinesslat() {
        return businesslat;
    }

    /**
     * Float overload widens into the double field, and the double overloads further down assign
     * directly.
     */
    public void setBusinesslat(float businesslat) {
        this.businesslat = businesslat;
    }

    public double getBusinesslon() {
        return businesslon;
    }

    public void setBusinesslon(float businesslon) {
        this.businesslon = businesslon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBusinesslat(double businesslat) {
        this.businesslat = businesslat;
    }

    public void setBusinesslon(double businesslon) {
        this.businesslon = businesslon;
    }

    public String getBusinessgeopoint() {
        return businessgeopoint;
    }

    public void setBusinessgeopoint(String businessgeopoint) {
        this.businessgeopoint = businessgeopoint;
    }

    @Override
    public String toString() {
        return "Workbusinessid{" +
                "businessname='" + businessname + '\'' +
                ", businessphone='" + businessphone + '\'' +
                ", businessaddress='" + businessaddress + '\'' +
                ", businesscountryid=" + businesscountryid +
                ", businesslat=" + businesslat +
                ", businesslon=" + businesslon +
                '}';
    }
}
