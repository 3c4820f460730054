package app.transform;

import scan.ScanType;

/**
 * Maps each ScanType ordinal to switch case 1-3. Any other type stays 0, and a constant absent at
 * run time is skipped.
 */
public abstract class ScanTypeMap {
    public static final int[] $SwitchMap$scan$ScanType;

    static {
        int[] map = new int[ScanType.values().length];
        try {
            map[ScanType.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[ScanType.ID_SCAN_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[ScanType.ID_SCAN_DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$scan$ScanType = map;
    }
}
