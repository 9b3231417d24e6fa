package com.ixdevel.doktorsitesi.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ixdevel.doktorsitesi.R;

/**
 * The app's Application (named in the manifest). Holds the analytics tracker that
 * GoogleAnalyticsManager sends through.
 */
public class DoktorSitesiApplication extends Application {

    private Tracker mTracker;

    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return mTracker;
    }
}
