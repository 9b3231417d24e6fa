/*
 * Stand-in for Google Analytics for Android's Tracker (play-services-analytics; not servable
 * here). Keeps the current screen name and writes every hit it is sent to the Android log
 * (tag "GoogleAnalytics", level INFO) instead of sending it to Google.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    static final String LOG_TAG = "GoogleAnalytics";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Screen name added to every hit sent after this call. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Logs the hit built by a HitBuilders builder, with the tracker's screen name, e.g.
     * "hit tid=UA-1 t=event screen=Main category=ClickButton action=Click_Ara".
     */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        if (screenName != null && !hit.containsKey(HitBuilders.KEY_SCREEN_NAME)) {
            hit.put(HitBuilders.KEY_SCREEN_NAME, screenName);
        }
        StringBuilder line = new StringBuilder("hit tid=").append(trackingId);
        line.append(" t=").append(hit.get(HitBuilders.KEY_HIT_TYPE));
        line.append(" screen=").append(hit.get(HitBuilders.KEY_SCREEN_NAME));
        if (hit.containsKey(HitBuilders.KEY_CATEGORY)) {
            line.append(" category=").append(hit.get(HitBuilders.KEY_CATEGORY));
        }
        if (hit.containsKey(HitBuilders.KEY_ACTION)) {
            line.append(" action=").append(hit.get(HitBuilders.KEY_ACTION));
        }
        Log.i(LOG_TAG, line.toString());
    }
}
