// Stand-in for SimpleFacebook: a local stand-in with no network. Publishing completes, the
// invitable friends are the stand-in's own list (empty unless a test adds friends) and an invite
// reports the ids it was given. Listeners are called on the UI thread.
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.entities.Profile;
import com.sromku.simple.fb.listeners.OnFriendsListener;
import com.sromku.simple.fb.listeners.OnInviteListener;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class SimpleFacebook {
    private static SimpleFacebook instance;
    private static final List<Profile> invitableFriends = new ArrayList<Profile>();

    /** Test-only: adds a friend to the invitable friends list. No main code calls it. */
    public static void addInvitableFriendForTest(Profile friend) {
        invitableFriends.add(friend);
    }

    /** The local stand-in reads nothing from the configuration. */
    public static void setConfiguration(SimpleFacebookConfiguration simpleFacebookConfiguration) {
    }

    public static SimpleFacebook getInstance(Activity activity) {
        if (instance == null) {
            instance = new SimpleFacebook();
        }
        return instance;
    }

    public void publish(Feed feed, boolean showDialog, final OnPublishListener listener) {
        post(new Runnable() {
            public void run() {
                listener.onComplete(UUID.randomUUID().toString());
            }
        });
    }

    /** No login or dialog activity is ever started, so no result belongs to the stand-in. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Delivers a fresh copy of the friends list, which the caller may change. */
    public void getInvitableFriends(Profile.Properties properties, final OnFriendsListener listener) {
        final List<Profile> friends = new ArrayList<Profile>(invitableFriends);
        post(new Runnable() {
            public void run() {
                listener.onComplete(friends);
            }
        });
    }

    /** to holds the ids joined by ", "; the same ids are reported back as invited. */
    public void invite(String to, String message, final OnInviteListener listener, String data) {
        final List<String> ids = new ArrayList<String>();
        if (to.length() > 0) {
            ids.addAll(Arrays.asList(to.split(", ")));
        }
        post(new Runnable() {
            public void run() {
                listener.onComplete(ids, UUID.randomUUID().toString());
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
