// Stand-in for the Facebook SDK 3 Session: a local sign-in with no network. A session exists
// only after openActiveSession has logged in a local account.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;

    private SessionState state;
    private final List<String> permissions;

    private Session(List<String> permissions) {
        this.permissions = new ArrayList<String>(permissions);
        this.state = SessionState.OPENED;
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    /**
     * Logs in a local account granting the asked permissions, then reports the open session on
     * the UI thread.
     */
    public static void openActiveSession(Activity activity, boolean allowLoginUI, final List<String> permissions,
            final StatusCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Session session = new Session(permissions);
                activeSession = session;
                callback.call(session, session.state, null);
            }
        });
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED;
    }

    public SessionState getState() {
        return state;
    }

    public List<String> getPermissions() {
        return new ArrayList<String>(permissions);
    }

    public void closeAndClearTokenInformation() {
        state = SessionState.CLOSED;
        permissions.clear();
    }
}
