/*
 * Fills, once at class load, a table from EncodingMode ordinal to case numbers 1 to 4, so a switch
 * can branch on a plain int; any mode not set keeps 0.
 */
package encoding.modes;

import qrcode.EncodingMode;

public abstract class ModeSwitchMap {
    // Maps each encoding mode to its case number for switch statements.
    public static final int[] $SwitchMap$qrcode$EncodingMode = new int[EncodingMode.values().length];

    static {
        // Each entry has its own try, so a constant missing from the loaded EncodingMode skips
        // only that entry.
        try {
            $SwitchMap$qrcode$EncodingMode[EncodingMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$EncodingMode[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$EncodingMode[EncodingMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$EncodingMode[EncodingMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
