// Stand-in for SimpleFacebook's friends listener.
package com.sromku.simple.fb.listeners;

import com.sromku.simple.fb.entities.Profile;

import java.util.List;

public interface OnFriendsListener {
    void onThinking();

    void onException(Throwable throwable);

    void onFail(String reason);

    void onComplete(List<Profile> friends);
}
