/*
 * Maps each ScanMode ordinal to a switch label: DOCUMENT gets 1, ID_SCAN_SINGLE 2 and
 * ID_SCAN_DOUBLE 3, and any other mode keeps 0.
 */
package app.scan.helpers;

import app.scan.ScanMode;

//Scan type mapping
public abstract class ScanTypeMapping {
    public static final int[] $SwitchMap$app$scan$ScanMode;

    static {
        int[] switchMap = new int[ScanMode.values().length];
        // Each entry has its own catch, so a constant missing at runtime leaves only its own slot
        // at 0.
        try {
            switchMap[ScanMode.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ScanMode.ID_SCAN_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ScanMode.ID_SCAN_DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$scan$ScanMode = switchMap;
    }
}
