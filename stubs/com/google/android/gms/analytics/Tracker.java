// Stand-in for Play services' Tracker: records every hit it is given in HITS (for tests to read)
// and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    /** Every hit sent by any tracker, oldest first. */
    public static final List<Map<String, String>> HITS = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private String screenName;

    /** The screen name goes with the hits sent after it, under "&cd". */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        HITS.add(hit);
    }
}
