// Stand-in for the Facebook SDK 3 SessionDefaultAudience: only the value the project passes.
package com.facebook;

public enum SessionDefaultAudience {
    FRIENDS
}
