// Stand-in for Play services' GoogleAnalytics: hands out trackers that record hits locally and
// send nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The tracker configuration resource is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    /** Activity reports are hits of no interest to the stand-in. */
    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
