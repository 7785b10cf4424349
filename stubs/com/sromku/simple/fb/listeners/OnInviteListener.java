// Stand-in for SimpleFacebook's invite listener.
package com.sromku.simple.fb.listeners;

import java.util.List;

public interface OnInviteListener {
    void onComplete(List<String> invitedIds, String requestId);

    void onCancel();

    void onException(Throwable throwable);

    void onFail(String reason);
}
