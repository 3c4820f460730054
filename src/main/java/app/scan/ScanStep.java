/*
 * Every stage a scan can be in, ordered per mode by ScanController's step lists.
 */
package app.scan;

public enum ScanStep {
    CAPTURE,
    EDGE_DETECTION,
    FILTER,
    CAPTURE_BACKSIDE,
    EDGE_DETECTION_BACKSIDE,
    FILTER_BACKSIDE,
    CARD_ORIENTATION
}
