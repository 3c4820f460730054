/*
 * The three flows ScanController can run, each selecting its own step list.
 */
package app.scan;

public enum ScanMode {
    DOCUMENT,
    ID_SCAN_SINGLE,
    ID_SCAN_DOUBLE
}
