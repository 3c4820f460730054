/*
 * Holds the default LogLevel, which is set to MINIMUM when the class initializes.
 */
package app.settings;

public abstract class Defaults {

    public static final LogLevel DEFAULT_LEVEL;

    static {

        DEFAULT_LEVEL = LogLevel.MINIMUM;

    }

}
