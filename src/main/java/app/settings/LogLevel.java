/*
 * Lists three log levels, FULL, MINIMUM and NONE, of which Defaults picks MINIMUM.
 */
package app.settings;

public enum LogLevel {
    FULL,
    MINIMUM,
    NONE,
    ;
}
