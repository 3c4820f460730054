/*
 * Holds a single process-wide mutable string key in a public static field.
 */
package app.docs.callbacks;

public final class SessionState {
    public static String currentKey = "";

}
