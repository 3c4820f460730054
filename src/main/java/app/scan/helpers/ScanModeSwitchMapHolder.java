/*
 * Maps app.scan.ScanMode ordinals to case numbers, with DOCUMENT 1, ID_SCAN_SINGLE 2 and
 * ID_SCAN_DOUBLE 3. Unlisted slots stay 0 and match no case.
 */
package app.scan.helpers;

// Maps DocumentType ordinals to the case numbers used by switches over them.
public abstract class ScanModeSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] documentTypes = new int[app.scan.ScanMode.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is caught and that slot keeps
        // 0.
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
