// Stand-in for Play services' InterstitialAd: fetches and shows nothing, only counts the ads asked
// for and shown (for tests to read).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** Number of loadAd calls by any interstitial. */
    public static int requestedCount;
    /** Number of show calls that had a loaded ad. */
    public static int shownCount;

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The (empty) ad counts as loaded at once. */
    public void loadAd(AdRequest request) {
        requestedCount++;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad is shown once; another needs a new loadAd. */
    public void show() {
        if (loaded) {
            shownCount++;
            loaded = false;
        }
    }
}
