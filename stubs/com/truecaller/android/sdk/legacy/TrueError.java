// Stand-in for the Truecaller SDK (not served by Maven Central): why a profile was not shared.
package com.truecaller.android.sdk.legacy;

public class TrueError {
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
