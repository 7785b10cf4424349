// Stand-in for OpenIAB's IabResult: success flag and message of a billing call.
package org.onepf.oms.appstore.googleUtils;

public class IabResult {
    private final boolean success;
    private final String message;

    public IabResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The message, for log lines. */
    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
