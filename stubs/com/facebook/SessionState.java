// Stand-in for the Facebook SDK 3 SessionState: only the states the project and the stand-in session use.
package com.facebook;

public enum SessionState {
    CREATED_TOKEN_LOADED,
    OPENED,
    CLOSED
}
