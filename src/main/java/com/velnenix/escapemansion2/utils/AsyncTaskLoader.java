package com.velnenix.escapemansion2.utils;

import android.os.AsyncTask;

/**
 * Runs each callback's workToDo() off the UI thread, then every onComplete() on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Void, Void> {
    private IAsyncCallback[] callbacks;

    @Override
    protected Void doInBackground(IAsyncCallback... callbacks) {
        this.callbacks = callbacks;
        for (IAsyncCallback callback : callbacks) {
            callback.workToDo();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        for (IAsyncCallback callback : callbacks) {
            callback.onComplete();
        }
    }
}
