// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.Callback, a one-method result callback.
package org.anddev.andengine.util;

public interface Callback<T> {
	public void onCallback(T pCallbackValue);
}
