/*
 * Two severity levels for a tip: a warning or a suggestion.
 */
package app.permissions;

public enum TipLevel {
    WARNING,
    SUGGESTION
}
