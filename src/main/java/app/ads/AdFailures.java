package app.ads;

/**
 * Reports a failed load or show to the network's load callback as a MediationAdError with the given code
 * and message.
 */
public final class AdFailures {
    private AdFailures() {}

    public static void report(int code, String message, AdLoadCallback callback) {
        callback.onError(new MediationAdError(code, message));
    }
}
