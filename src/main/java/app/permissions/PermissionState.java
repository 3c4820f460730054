/*
 * Lists four permission states, from granted to permanently denied.
 */
package app.permissions;

public enum PermissionState {
    GRANTED,
    UN_GRANTED,
    TEMPORARY_DENIED,
    PERMANENT_DENIED
}
