/*
 * Three actions a file can be given: export, view or print.
 */
package app.share;

public enum FileAction {
    EXPORT,
    VIEW,
    PRINT
}
