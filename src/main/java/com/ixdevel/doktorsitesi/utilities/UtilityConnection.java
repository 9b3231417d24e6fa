/*
 * Static network helpers that keep no state: one asks ConnectivityManager whether an active
 * network is connected, and the other reads a URL's whole response as text over HttpURLConnection.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UtilityConnection {

    public static boolean checkNetworkConnection(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so null counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Blocking: call it off the main thread. Returns null when the page cannot be read.
     */
    public static String getStringFromURL(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a newline back; the text
                    // therefore always ends with one, even if the body did not.
                    builder.append(line).append('\n');
                }
                return builder.toString();
            } finally {
                // This runs on return and on a read error alike, so the connection is released in
                // both cases.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure yields null, including an HTTP error status that makes getInputStream
            // throw.
            return null;
        }
    }
}
