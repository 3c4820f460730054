/*
 * Builds two ordinal-to-case tables. $EnumSwitchMapping$0 covers app.scan.ScanMode (DOCUMENT 1,
 * ID_SCAN_SINGLE 2, ID_SCAN_DOUBLE 3), and $EnumSwitchMapping$1 covers app.permissions.ScanMode
 * (HDSCAN 1, IDSCAN 2). Unlisted constants stay 0.
 */
package app.scan.helpers;

// Maps enum ordinals to the case numbers used by switches over DocumentType and ScanMode.
public abstract class ScanModeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] documentTypes = new int[app.scan.ScanMode.values().length];
        try {
            documentTypes[app.scan.ScanMode.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            documentTypes[app.scan.ScanMode.ID_SCAN_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            documentTypes[app.scan.ScanMode.ID_SCAN_DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = documentTypes;
        // This table is sized by app.permissions.ScanMode's own count, so NONE and any other
        // unlisted constant keep slot 0. A NoSuchFieldError for a missing constant is caught in
        // the same way.
        int[] scanModes = new int[app.permissions.ScanMode.values().length];
        try {
            scanModes[app.permissions.ScanMode.HDSCAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scanModes[app.permissions.ScanMode.IDSCAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = scanModes;
    }
}
