// Stand-in for the Truecaller SDK (not served by Maven Central): an SDK failure with its type.
package com.truecaller.android.sdk.common;

public class TrueException extends Exception {
    private final int exceptionType;

    public TrueException(int exceptionType, String message) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
        return exceptionType;
    }
}
