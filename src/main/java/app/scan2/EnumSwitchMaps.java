/*
 * Builds lookup tables that map ScanMode and FilterPreset ordinals to small case numbers, for
 * switches that branch on those enums. Both tables are filled once, in the static initializer.
 */
package app.scan2;

import app.scan.ScanMode;

import document.model.FilterPreset;

public abstract class EnumSwitchMaps {

    // Ordinal-to-case lookup tables for switches over ScanMode and FilterType
    public static final int[] $SwitchMap$app$scan$ScanMode;
    public static final int[] $SwitchMap$document$model$FilterType;

    static {
        // The array is sized to the enum's constant count. Slots for constants not listed stay 0,
        // which matches no case number since the numbering starts at 1.
        int[] modeMap = new int[ScanMode.values().length];
        // Each assignment sits in its own try block. A constant missing at runtime then raises
        // NoSuchFieldError only for its own slot, which stays 0, instead of failing class
        // initialization.
        try {
            modeMap[ScanMode.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ScanMode.ID_SCAN_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ScanMode.ID_SCAN_DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$scan$ScanMode = modeMap;
        // Case numbers follow the listing order, for example STOCK3 gets 4 and B_W gets 14.
        // ORIGINAL is not listed, so its slot stays 0.
        int[] filterMap = new int[FilterPreset.values().length];
        try {
            filterMap[FilterPreset.REMOVE_SHADOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK6.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK7.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.STOCK8.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.MAGIC1.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.MAGIC2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.WHITEMAGIC.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.GREYSCALE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[FilterPreset.B_W.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$document$model$FilterType = filterMap;
    }

}
