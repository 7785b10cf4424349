/*
 * Pairs a work step with a completion step, as passed to AsyncTaskLoader.
 */
package com.velnenix.escapemansion2.utils;

public interface IAsyncCallback
{
    public abstract void workToDo();
    public abstract void onComplete();
}
