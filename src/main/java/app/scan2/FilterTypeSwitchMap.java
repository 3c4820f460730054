package app.scan2;

import document.model.FilterType;

public abstract class FilterTypeSwitchMap {

    // Ordinal-to-case lookup table for switches over FilterType
    public static final int[] $SwitchMap$document$model$FilterType;

    static {
        // Sized from the current enum so every ordinal has a slot; constants never assigned stay
        // 0, which matches no case.
        int[] map = new int[FilterType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time skips only that
        // entry.
        try {
            map[FilterType.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.MAGIC1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.MAGIC2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.WHITEMAGIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.B_W.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.GREYSCALE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$document$model$FilterType = map;
    }

}
