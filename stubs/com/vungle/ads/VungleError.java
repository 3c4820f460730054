// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

public class VungleError extends Exception {
    public static final int NO_SERVE = 10001;
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
    public String getErrorMessage() { return getMessage(); }
}
