/*
 * Single no-argument callback, onCodeVerified, for a verified code.
 */
package com.velnenix.escapemansion2.scenes;

public interface ICodeTabListener {
	void onCodeVerified();
}
