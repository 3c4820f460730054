/*
 * Lookup from scan mode ordinal to a case number: document gives 1, single ID gives 2 and double
 * ID gives 3. Other modes stay 0. Each entry is filled in its own try block.
 */
package app.transform;

import app.scan.ScanMode;

public abstract class ScanTypeMap {
    public static final int[] $SwitchMap$scan$ScanType;

    static {
        int[] map = new int[ScanMode.values().length];
        try {
            map[ScanMode.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[ScanMode.ID_SCAN_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[ScanMode.ID_SCAN_DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$scan$ScanType = map;
    }
}
