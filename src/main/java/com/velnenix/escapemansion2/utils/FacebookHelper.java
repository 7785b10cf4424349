/*
 * Wraps Facebook login, timeline posting, invitable-friend lookup, friend invites and
 * profile-picture loading for one activity. The constructor installs a SimpleFacebook
 * configuration, then obtains the library instance. The activity must forward onActivityResult and
 * onResume to handleActivityResult and handleOnResume. Publishing, friend lookup and invites are
 * queued on the activity's UI thread, and results come back through andengine Callback objects:
 * true or false for posting, a list or null for friends and invites, and a texture region or null
 * for pictures. isLoggedIn, login and logout read the SDK's active session.
 */
package com.velnenix.escapemansion2.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.Session;
import com.facebook.SessionDefaultAudience;
import com.facebook.SessionState;
import com.velnenix.escapemansion2.R;
import com.velnenix.escapemansion2.objects.ExtendedBitmapTexture;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.vo.Constants;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;
import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.entities.Profile;
import com.sromku.simple.fb.listeners.OnFriendsListener;
import com.sromku.simple.fb.listeners.OnInviteListener;
import com.sromku.simple.fb.listeners.OnPublishListener;
import com.sromku.simple.fb.utils.Attributes;
import com.sromku.simple.fb.utils.PictureAttributes;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.util.Callback;

public class FacebookHelper {
    private SimpleFacebook simpleFacebook;
    private Activity activity;
    private final Permission[] permissions;
    /**
     * Kept so that isLoggedIn can compare a cached session's permissions with the configured read
     * permissions.
     */
    private final SimpleFacebookConfiguration configuration;

    public FacebookHelper(Activity activity) {
        this.activity = activity;

        permissions =  new Permission[] {
                Permission.USER_FRIENDS,
                Permission.PUBLISH_ACTION
        };
        // The app id and namespace come from string resources. Permissions are requested one at a
        // time rather than all at once, and published posts default to the friends audience.
        configuration = new SimpleFacebookConfiguration.Builder()
                .setAppId(activity.getResources().getString(R.string.app_id))
                .setNamespace(activity.getResources().getString(R.string.app_namespace))
                .setPermissions(permissions)
                .setDefaultAudience(SessionDefaultAudience.FRIENDS)
                .setAskForAllPermissionsAtOnce(false)
                .build();

        // Set before getInstance below, so the shared instance uses this configuration.
        SimpleFacebook.setConfiguration(configuration);

        simpleFacebook = SimpleFacebook.getInstance(activity);
    }
    
    /**
     * Publishes a feed entry built from the share strings. The callback receives true on
     * completion and false on failure or exception, and nothing while the request is pending.
     */
    public void postOnTimeline(final Callback callback) {
        final OnPublishListener onPublishListener = new OnPublishListener() {
            @Override
            public void onThinking() {
                // Nothing to do here
            }
            
            @Override
            public void onFail(String reason) {
                callback.onCallback(false);
            }
            @Override
            public void onException(Throwable throwable) {
                callback.onCallback(false);
            }
            @Override
            public void onComplete(String s) {
                callback.onCallback(true);
            }

        };
        
        final Feed feed = new Feed.Builder()
                .setName(StringsResources.FACEBOOK_SHARE_TITLE)
                .setDescription(StringsResources.FACEBOOK_SHARE_DESCRIPTION)
                .setPicture("http://i.imgur.com/c5pX2AF.png")
                .setLink(StringsResources.FACEBOOK_SHARE_LINK)
                .build();
        // The publish call is queued on the UI thread, so this method returns before any result
        // arrives; the callback fires later from the listener.
        activity.runOnUiThread( new Runnable() {
            public void run() {
                simpleFacebook.publish(feed, true, onPublishListener);
            }
        });
    }

    /**
     * Forwards the activity's onActivityResult arguments to the library and returns the library's
     * result.
     */
    public boolean handleActivityResult(int requestCode, int responseCode, Intent data) {
        return simpleFacebook.onActivityResult(activity, requestCode, responseCode, data);
    }
    
    /**
     * Obtains the library instance for the activity again on resume.
     */
    public void handleOnResume() {
        simpleFacebook = SimpleFacebook.getInstance(activity);
    }

    /**
     * Fetches invitable friends, not all friends, each with an id, names and a 64x64 square
     * picture. The callback receives the list on success and null on failure or exception, and the
     * reason for a failure is logged.
     */
    public void getFriendsList(final Callback<List<Profile>> callback) {
        final OnFriendsListener onFriendsListener = new OnFriendsListener() {
            @Override
            public void onThinking() {
                // Nothing to do here
            }

            @Override
            public void onException(Throwable throwable) {
                callback.onCallback(null);
                Log.i("FacebookHelper", "FriendsList getting is failed. Reason: " + throwable.getMessage());
            }

            @Override
            public void onFail(String reason) {
                callback.onCallback(null);
                Log.i("FacebookHelper", "FriendsList getting is failed. Reason: " + reason);
            }

            @Override
            public void onComplete(List<Profile> response) {
                Log.i("FacebookHelper", "Friends number: " + response.size());
                callback.onCallback(response);
            }
        };

        PictureAttributes pictureAttributes = Attributes.createPictureAttributes();
        pictureAttributes.setHeight(64);
        pictureAttributes.setWidth(64);
        pictureAttributes.setType(PictureAttributes.PictureType.SQUARE);

        final Profile.Properties properties = new Profile.Properties.Builder()
                .add("id")
                .add("name")
                .add("first_name")
                .add("picture", pictureAttributes)
                .build();

        activity.runOnUiThread( new Runnable() {
            public void run() {
                simpleFacebook.getInvitableFriends(properties, onFriendsListener);
            }
        });

    }

    /**
     * Downloads the profile's picture URL into an engine texture and passes back, through
     * callback, a region covering the whole texture.
     */
    public void loadProfilePicture(final Profile profile, final Callback<TextureRegion> callback) {
        IAsyncCallback asyncCallback = new IAsyncCallback() {
            TextureRegion textureRegion;

            @Override
            public void workToDo() {
                // A malformed URL raises an IOException that is printed and leaves textureRegion
                // null, so the callback then receives null.
                try {
                    final URL url = new URL(profile.getPicture());
                    ITexture texture = new ExtendedBitmapTexture() {
                        @Override
                        protected InputStream onGetInputStream() throws IOException {
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.connect();
                            InputStream input = connection.getInputStream();

                            BufferedInputStream in = new BufferedInputStream(input);
                            return in;
                        }
                    };
                    Constants.defaultEngine.getTextureManager().loadTexture(texture);

                    textureRegion = TextureRegionFactory.extractFromTexture(
                            texture,
                            0, 0,
                            texture.getWidth(), texture.getHeight(),
                            true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                callback.onCallback(textureRegion);
            }
        };
        // workToDo fills textureRegion and onComplete hands it on. Both use the anonymous class's
        // field, so onComplete must run after workToDo.
        AsyncTaskLoader asyncTaskLoader = new AsyncTaskLoader();
        asyncTaskLoader.execute(asyncCallback);
    }

    /**
     * Sends an app invite with inviteMessage to the given friend ids. The callback receives the
     * ids actually invited on completion, and null on cancel, failure or exception.
     */
    public void inviteFriends(String[] friendsIDs, final String inviteMessage, final Callback<List<String>> callback) {
        final OnInviteListener onInviteListener = new OnInviteListener() {
            @Override
            public void onComplete(List<String> response, String requestId) {
                // response is a list of the invited friend ids
                callback.onCallback(response);
            }

            @Override
            public void onCancel() {
                callback.onCallback(null);
            }

            @Override
            public void onException(Throwable throwable) {
                callback.onCallback(null);
            }

            @Override
            public void onFail(String reason) {
                callback.onCallback(null);
            }
        };

        // Joins the ids with ", " by stripping the brackets that Arrays.toString adds: {"11",
        // "22"} becomes "[11, 22]" and then "11, 22". An empty array gives "".
        String friendsIDsAsString = Arrays.toString(friendsIDs);
        final String toParam = friendsIDsAsString.substring(1, friendsIDsAsString.length() - 1);

        activity.runOnUiThread(new Runnable() {
            public void run() {
                simpleFacebook.invite(toParam, inviteMessage, onInviteListener, null);
            }
        });
    }

    /**
     * Returns true for an open active session, or for one restored from a cached token whose
     * granted permissions include every configured read permission. Returns false when there is no
     * active session.
     */
    public boolean isLoggedIn() {
        Session session = Session.getActiveSession();
        if (session != null) {
            if(session.isOpened()) {
                return true;
            } else if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                List<String> permissions = session.getPermissions();
                if (permissions.containsAll(configuration.getReadPermissions())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void login(final Callback callback) {
        // Requests public_profile and user_friends with the login UI allowed. The status callback
        // passes on, at each state change, whether the session is open.
        if (!isLoggedIn()) {
            Session.openActiveSession(activity,
                    true,
                    Arrays.asList("public_profile", "user_friends"),
                    new Session.StatusCallback() {
                        @Override
                        public void call(Session session, SessionState state, Exception exception) {
                            callback.onCallback(session.isOpened());
                        }
                    });
        } else {
            // An existing login reports success at once without touching the session.
            callback.onCallback(true);
        }

    }

    public void logout() {
        Session session = Session.getActiveSession();
        if (session != null) {
            if (!session.isClosed()) {
                session.closeAndClearTokenInformation();
            }
        }
        // Clearing the active session afterwards makes isLoggedIn return false until the next
        // login, even when the session was already closed.
        Session.setActiveSession(null);
    }

}
