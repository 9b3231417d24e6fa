/*
 * Works with geographic coordinates and Google Maps: great-circle distances between points given
 * as text, doubles, LatLng or Location, conversions between Location and LatLng, null-guarded
 * changes to a GoogleMap's camera, type and controls, and intents that open an external map view.
 * Every distance method uses the haversine formula on a sphere of radius 6371 km. They take the
 * arcsine from the private Newton-iteration asin instead of Math.asin. All but the KM variant
 * return whole metres truncated to int.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UtilityGoogleMaps {

    /**
     * Fixed coordinates in degrees; nothing in this class reads them.
     */
    public static final LatLng TURKEY_LAT_LNG = new LatLng(39.005013, 35.36499);
    public static final LatLng IXDEVEL_LAT_LNG = new LatLng(41.0221736, 28.8223092);


    /**
     * Expects each point as "lat;lon" and accepts comma decimals, so "41,02;28,82" becomes 41.02
     * and 28.82. A null string, a missing part or unparsable text is caught and returns -1 instead
     * of a distance.
     */
    public static int calculateDistanceOfCoordinatesWithStart(String pointStart,String pointStop){
        try{
            String[] parts = pointStart.split(";");
            double latStart = Double.parseDouble(parts[0].replace(',','.'));
            double lonStart = Double.parseDouble(parts[1].replace(',','.'));


            parts = pointStop.split(";");
            double latStop = Double.parseDouble(parts[0].replace(',','.'));
            double lonStop = Double.parseDouble(parts[1].replace(',','.'));

            return calculateDistanceOfCoordinatesWithLatStart(latStart,lonStart,
                    latStop,lonStop);
        }catch (Exception e){
            return -1;
        }

    }


    /**
     * a is the squared half-chord between the points, c the central angle in radians, and 6371 km
     * times 1000 gives metres. Example: one degree of latitude apart on one meridian gives dLat
     * 0.017453, a 7.615e-5 and c 0.017453, which is about 111194 m after truncation. The largest
     * result, half the circumference, is about 20015086 m, well inside int.
     */
    public static int calculateDistanceOfCoordinatesWithLatStart(double latStart,double lonStart,
                                                                  double latStop,double lonStop){
        double dLat = Math.toRadians(latStop - latStart);
        double dLon = Math.toRadians(lonStop - lonStart);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(latStart)) * Math.cos(Math.toRadians(latStop)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

        double c = 2 * asin(Math.sqrt(a));
        return (int) (6371 * c * 1000);
    }



    /**
     * Same haversine as the double overload, reading the coordinates from two LatLng values.
     */
    public static int calculateDistanceOfCoordinatesWithLatStart(LatLng start,LatLng stop){
        double latStart = start.latitude;
        double lonStart = start.longitude;

        double latStop = stop.latitude;
        double lonStop = stop.longitude;

        double dLat = Math.toRadians(latStop - latStart);
        double dLon = Math.toRadians(lonStop - lonStart);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(latStart)) * Math.cos(Math.toRadians(latStop)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

        double c = 2 * asin(Math.sqrt(a));
        return (int) (6371 * c * 1000);
    }

    /**
     * Start from a Location, stop from a LatLng; the result is in truncated metres.
     */
    public static int calculateDistanceOfCoordinatesWithLatStart(Location start,LatLng stop){
        double latStart = start.getLatitude();
        double lonStart = start.getLongitude();

        double latStop = stop.latitude;
        double lonStop = stop.longitude;

        double dLat = Math.toRadians(latStop - latStart);
        double dLon = Math.toRadians(lonStop - lonStart);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(latStart)) * Math.cos(Math.toRadians(latStop)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

        double c = 2 * asin(Math.sqrt(a));
        return (int) (6371 * c * 1000);
    }

    /**
     * Both points are Location objects; same formula and units.
     */
    public static int calculateDistanceOfCoordinatesWithLatStart(Location start,Location stop){
        double latStart = start.getLatitude();
        double lonStart = start.getLongitude();

        double latStop = stop.getLatitude();
        double lonStop = stop.getLongitude();

        double dLat = Math.toRadians(latStop - latStart);
        double dLon = Math.toRadians(lonStop - lonStart);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(latStart)) * Math.cos(Math.toRadians(latStop)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

        double c = 2 * asin(Math.sqrt(a));
        return (int) (6371 * c * 1000);
    }


    /**
     * Returns kilometres as an untruncated double, so the one-degree example above gives about
     * 111.195.
     */
    public static double calculateDistanceOfCoordinatesWithLatStartKM(double latStart,double lonStart,
                                                                 double latStop,double lonStop){
        double dLat = Math.toRadians(latStop - latStart);
        double dLon = Math.toRadians(lonStop - lonStart);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(latStart)) * Math.cos(Math.toRadians(latStop)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

        double c = 2 * asin(Math.sqrt(a));
        return (6371 * c);
    }

    // Newton iteration solving sin(x) = value
    private static double asin(double value){
        // 10E-8 equals 1e-7, the tolerance on |sin x - value|. Starting at x = value is a close
        // guess for small arguments.
        double accnc = 10E-8;
        double x = value;
        double val;
        do {
            double sin = Math.sin(x);
            double cs = Math.cos(x);
            // Newton step for f(x) = sin x - value. Example: value 0.5 goes 0.5, then 0.523445,
            // then about 0.5235988.
            x = x - (sin - value) / cs;
            val = Math.sin(x) - value;
            if (val < 0) {
                val = -val;
            }
            // val is overwritten as a flag, above accnc while the error exceeds the tolerance and
            // below it otherwise, so the loop stops once |sin x - value| is at most 1e-7.
            if (val > accnc) {
                val = accnc + 1;
            } else {
                val = accnc - 1;
            }
        } while (val > accnc);

        return x;
    }

    public static Location getLocationFromLatLng(LatLng latLng) {
        // Only latitude and longitude are set; time, accuracy and the other fields keep Location's
        // defaults.
        Location location = new Location("");

        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);

        return location;
    }

    public static LatLng getLatLngFromLocation(Location location) {
        // A null location maps to (0,0), whereas locationToLatLng below returns null.
        if (location == null) return new LatLng(0, 0);

        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static boolean checkGooglePlayServicesAvailability(Activity activity) {
        boolean success = true;

        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            // The error dialog is made non-cancelable so the user must act on it; 69 is the
            // request code the activity gets back in onActivityResult.
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, activity, 69);
            dialog.setCancelable(false);
            dialog.show();

            success = false;
        }

        return success;
    }


    /**
     * moveCamera jumps at once and keeps the current zoom; animateCameraTo below glides to the
     * same target.
     */
    public static void moveCameraTo(GoogleMap googleMap, LatLng latlng) {
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        }
    }

    /**
     * newLatLngZoom sets the target and zoom level in one update.
     */
    public static void moveCameraTo(GoogleMap googleMap, LatLng latlng, float zoom) {
        if (googleMap != null) {
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(
                    latlng, zoom);
            googleMap.moveCamera(yourLocation);
        }
    }

    public static void animateCameraTo(GoogleMap googleMap, LatLng latlng) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
        }
    }
    public static void animateCameraTo(GoogleMap googleMap, LatLng latlng, float zoom) {
        if (googleMap != null) {
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(
                    latlng, zoom);
            googleMap.animateCamera(yourLocation);
        }
    }

    public static void setEnableZoomButtons(GoogleMap googleMap, boolean value) {
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomControlsEnabled(value);
        }
    }

    public static void setEnableMyLocationButtons(GoogleMap googleMap, boolean value) {
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(value);
        }
    }



    /**
     * Enabling needs location permission already granted; otherwise the Maps library throws a
     * SecurityException.
     */
    public static void setMyLocationEnable(GoogleMap googleMap, boolean value) {
        if (googleMap != null) {

            googleMap.setMyLocationEnabled(value);
        }
    }

    /**
     * Null in gives null out, unlike getLatLngFromLocation.
     */
    public static LatLng locationToLatLng(Location loc) {
        // copy location obj, think about re-use
        return loc != null ? new LatLng(loc.getLatitude(), loc.getLongitude()) : null;
    }

    public static void setMapTypeSat(GoogleMap googleMap){
        if(googleMap!=null)
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    public static void setMapTypeNormal(GoogleMap googleMap){
        if(googleMap!=null)
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }


    public static void setAllGesturesEnabled(GoogleMap map,boolean value) {
        if(map != null)
            map.getUiSettings().setAllGesturesEnabled(value);
    }

    public static void startGoogleMaps(Activity activity, double lat, double lng) {
        // Locale.ENGLISH keeps '.' as the decimal point; a comma locale would give
        // "geo:41,022174,28,822309" and split the numbers wrongly. %f keeps six decimals, so
        // 41.0221736 becomes 41.022174.
        String format = String.format(Locale.ENGLISH,
                "geo:%f,%f", lat, lng);

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(format));
        activity.startActivity(intent);
    }

    /**
     * The start pair goes into the geo: part, and the destination with its "Doktor" label into the
     * encoded q query, at zoom 16; double concatenation always uses '.'.
     */
    public static void startGoogleMapsWithDirection(Activity activity, double startLat, double startLng, double desLat, double desLng) {
        String label = "Doktor";

        String uriBegin = "geo:" + startLat + "," + startLng;
        String query = desLat + "," + desLng + "(" + label + ")";
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pins the intent to the Google Maps activity. startActivity throws
        // ActivityNotFoundException if that activity is absent, and nothing here catches it.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        activity.startActivity(intent);
    }

    /**
     * Builds bounds holding every marker and moves the camera to show them all, with padding
     * pixels around. An empty list makes build throw, and a null map or one not yet laid out also
     * throws. Every such exception is caught and printed, and the camera stays where it was.
     */
    public static void zoomFitMarkers(GoogleMap googleMap, List<Marker> markers, int padding) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Iterator iterator = markers.iterator();
            while (iterator.hasNext()) {
                Marker marker = (Marker) iterator.next();
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.moveCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
