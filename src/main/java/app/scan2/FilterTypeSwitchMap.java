/*
 * Maps FilterPreset ordinals to case numbers 1 to 6 for ORIGINAL, MAGIC1, MAGIC2, WHITEMAGIC, B_W
 * and GREYSCALE. Every other preset, such as STOCK1, maps to 0.
 */
package app.scan2;

import document.model.FilterPreset;

public abstract class FilterTypeSwitchMap {

    // Ordinal-to-case lookup table for switches over FilterType
    public static final int[] $SwitchMap$document$model$FilterType;

    static {
        // Each assignment is guarded separately, so a constant absent at runtime only leaves its
        // own slot at 0.
        int[] map = new int[FilterPreset.values().length];
        try {
            map[FilterPreset.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterPreset.MAGIC1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterPreset.MAGIC2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterPreset.WHITEMAGIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterPreset.B_W.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterPreset.GREYSCALE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$document$model$FilterType = map;
    }

}
