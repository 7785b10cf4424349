/*
 * Lazily created singleton that wraps a Google Analytics Tracker. It forwards activity start and
 * stop to GoogleAnalytics, and forwards screen names and hit parameters to the tracker.
 */
package com.velnenix.escapemansion2.analytics;

import android.app.Activity;

import com.velnenix.escapemansion2.R;
import com.velnenix.escapemansion2.vo.Constants;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class EasyTracker {

    private static EasyTracker instance;

    private Tracker googleTracker;

    public static synchronized EasyTracker getInstance() {
        if (instance == null) instance = new EasyTracker();
        return instance;
    }

    public EasyTracker() {
        // The tracker is configured from R.xml.app_tracker. GoogleAnalytics is obtained from
        // Constants.defaultContext, which must already be set when the first instance is created.
        googleTracker = getAnalytics().newTracker(R.xml.app_tracker);
    }

    private GoogleAnalytics getAnalytics() {
        return GoogleAnalytics.getInstance(Constants.defaultContext);
    }

    public void activityStart(Activity activity) {
        getAnalytics().reportActivityStart(activity);
    }

    public void activityStop(Activity activity) {
        getAnalytics().reportActivityStop(activity);
    }

    public void setScreenName(String screenName) {
        googleTracker.setScreenName(screenName);
    }

    public void send(Map<String, String> params) {
        googleTracker.send(params);
    }
}
