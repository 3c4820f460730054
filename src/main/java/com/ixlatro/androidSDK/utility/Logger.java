/*
 * Offers static logging calls (d, i, v) that read the global debug level from Util, and instance
 * calls (debug, info, verbose) built with their own level. The instance info overloads read the
 * level passed to the constructor, while the instance debug and verbose overloads read the global
 * level, as the static ones do. Each overload fetches a level and the integer value of a
 * Util.LogLevel threshold: INFO for d, i, debug and info, and DEBUG for v and verbose. Only the
 * two-string debug and verbose overloads compare them, walking a long message in 4000-character
 * steps.
 */
package com.ixlatro.androidSDK.utility;

public final class Logger {
    public static final String LOG_TAG = "Blitz Android";
    /**
     * Read only by the info overloads; debug and verbose use the global level from Util instead.
     */
    private final int debugLevel;

    public Logger(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    public static void d(String msg) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void d(String message, String fullMessage) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void d(String message, String fullMessage, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void d(String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void debug(String msg) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void debug(String message, String fullMessage) {
        // Long messages are handled in chunks of 4000 characters.
        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue() && fullMessage.length() > 4000) {
            // Worked example: with the global level above INFO, a 9000-character message recurses
            // on characters 4000 onward (5000 long), then on 8000 onward (1000 long), where the
            // length check fails and recursion ends. Because of the short-circuit, a null
            // fullMessage throws NullPointerException only when the level check passes.
            fullMessage.substring(0, 4000);
            debug(message, fullMessage.substring(4000));
        }
    }

    public void debug(String message, String fullMessage, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void debug(String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    private int getDebugLevel() {
        return this.debugLevel;
    }

    /**
     * Shared by all static calls and by the instance debug and verbose calls, so changing Util's
     * level affects them all at once.
     */
    private static int getStaticDebugLevel() {
        return Util.getDebugLevel();
    }

    public void info(String msg) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String message, String fullMessage) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String message, String fullMessage, Throwable throwable) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String message, Throwable throwable) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String msg) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String message, String fullMessage) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String message, String fullMessage, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void verbose(String msg) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void verbose(String message, String fullMessage) {
        // Long messages are handled in chunks of 4000 characters.
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue() && fullMessage.length() > 4000) {
            fullMessage.substring(0, 4000);
            verbose(message, fullMessage.substring(4000));
        }
    }

    public void verbose(String message, String fullMessage, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void verbose(String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void v(String msg) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void v(String message, String fullMessage) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void v(String message, String fullMessage, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void v(String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }
}
