/*
 * Reverse-geocodes a coordinate on a new background thread through the Google Geocoding JSON
 * endpoint. It parses the reply with Gson and hands the result to the listener on the activity's
 * UI thread.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class AddressHelper {

    public interface AddressListener {
        public void onAddress(AddressFromLatLngResult addressResult);
    }

    /**
     * Geocoding address component type names for the first and second administrative levels, for
     * picking those parts out of the parsed result.
     */
    public final static String administrative_area_level_1 = "administrative_area_level_1";
    public final static String administrative_area_level_2 = "administrative_area_level_2";

    public static void getAddressFromLatlng(final Activity activity, final LatLng latLng, final AddressListener addressListener) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                // With no listener, the thread returns without making the request.
                if (addressListener != null) {

                    String url = "http://maps.googleapis.com/maps/api/geocode/json?latlng=" + latLng.latitude + "," + latLng.longitude;
                    String resultString = UtilityConnection.getStringFromURL(url);

                    AddressFromLatLngResult addressResult = null;
                    // A failed fetch or an unparseable reply leaves the result null, and the
                    // listener is still called with that null.
                    try {
                        Gson gson = new Gson();
                        addressResult = gson.fromJson(resultString, AddressFromLatLngResult.class);
                    } catch (Exception e) {

                    }
                    final AddressFromLatLngResult finalResult = addressResult;

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addressListener.onAddress(finalResult);
                        }
                    });
                }
            }
        }).start();
    }

}
