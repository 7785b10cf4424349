// Stand-in for SimpleFacebook's publish listener.
package com.sromku.simple.fb.listeners;

public interface OnPublishListener {
    void onThinking();

    void onFail(String reason);

    void onException(Throwable throwable);

    void onComplete(String postId);
}
