/*
 * Stand-in for Google Analytics for Android's HitBuilders (play-services-analytics; not servable
 * here). The builders produce the parameter map a Tracker sends (and here only logs).
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    static final String KEY_HIT_TYPE = "t";
    static final String KEY_SCREEN_NAME = "cd";
    static final String KEY_CATEGORY = "ec";
    static final String KEY_ACTION = "ea";

    /** A screen-view hit; the screen name comes from Tracker.setScreenName. */
    public static class ScreenViewBuilder {
        public ScreenViewBuilder() {
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put(KEY_HIT_TYPE, "screenview");
            return hit;
        }
    }

    /** An event hit with a category and an action. */
    public static class EventBuilder {
        private String category;
        private String action;

        public EventBuilder() {
        }

        public EventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put(KEY_HIT_TYPE, "event");
            if (category != null) {
                hit.put(KEY_CATEGORY, category);
            }
            if (action != null) {
                hit.put(KEY_ACTION, action);
            }
            return hit;
        }
    }
}
