/*
 * Validity choices in the share-link sheet; CUSTOM opens a separate validity dialog.
 */
package app.document.actions;

public enum ValidityOption {
    ONE_DAY,
    SEVEN_DAYS,
    THREE_DAYS,
    CUSTOM
}
