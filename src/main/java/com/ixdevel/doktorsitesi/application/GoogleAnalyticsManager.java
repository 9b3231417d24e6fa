/*
 * Sends analytics click events, generic events and screen views through a Tracker taken from the
 * application object. A shared instance lives in a static field that getInstance fills on demand
 * and that the public constructor also overwrites, so the most recently built manager is the one
 * returned. setDoktorSitesiApplication must run before any send, because until then mTracker is
 * null and each send throws. The two event methods swallow those exceptions silently, while
 * setScreen prints the stack trace.
 */
package com.ixdevel.doktorsitesi.application;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsManager {


    private DoktorSitesiApplication doktorSitesiApplication;
    private Tracker mTracker;


    /**
     * Set by every constructor call, so getInstance returns the last manager created.
     */
    private static GoogleAnalyticsManager instance;

    public GoogleAnalyticsManager() {
        instance = this;
    }

    public static GoogleAnalyticsManager getInstance() {
        if (instance ==null) {
            instance = new GoogleAnalyticsManager();
        }
        return instance;
    }




    /**
     * Copies the tracker once at this point, and every later send uses that copy.
     */
    public void setDoktorSitesiApplication(
            DoktorSitesiApplication doktorSitesiApplication) {
        this.doktorSitesiApplication = doktorSitesiApplication;
        mTracker = doktorSitesiApplication.getDefaultTracker();
    }


    /**
     * Prefixes the action, so sendClickEvent("Search") sends category "ClickButton" with action
     * "Click_Search".
     */
    public void sendClickEvent(String btnName) {
        try {
        // Build and send an Event.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("ClickButton")
                .setAction("Click_" + btnName)
                .build());
        } catch (Exception e) {
        }
    }

    public void sendEvent(String eventName) {
        try {
            // Build and send an Event.
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Event")
                    .setAction(eventName)
                    .build());
        } catch (Exception e) {
        }
    }

    /**
     * Sets the screen name on the tracker first, so the screen view hit built next is reported
     * under that name.
     */
    public void setScreen(String screenName) {
        try {

            // Set screen name.
            mTracker.setScreenName(screenName);
            // Send a screen view.
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
