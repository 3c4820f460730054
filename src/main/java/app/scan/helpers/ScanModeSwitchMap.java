/*
 * Builds a table from app.scan.ScanMode ordinals to case numbers 1 to 3. Every other slot stays 0,
 * which matches no case.
 */
package app.scan.helpers;

// Maps DocumentType ordinals to the case numbers used by switches over them.
public abstract class ScanModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] documentTypes = new int[app.scan.ScanMode.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught, so its slot
        // just stays 0.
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
    }
}
