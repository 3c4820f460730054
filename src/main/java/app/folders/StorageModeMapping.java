/*
 * Lookup table from StorageMode ordinals to switch case numbers: LOCAL 1, CLOUD_LOCAL 2,
 * ONLY_CLOUD 3, and any other constant 0. Each entry is guarded separately, so a constant absent
 * at run time (NoSuchFieldError) only leaves its own slot at 0.
 */
package app.folders;

import app.startup.StorageMode;

// Switch lookup table for StorageMode
public abstract class StorageModeMapping {
    public static final int[] $SwitchMap$storage$StorageMode;

    static {
        int[] modes = new int[StorageMode.values().length];
        try {
            modes[StorageMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StorageMode.CLOUD_LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StorageMode.ONLY_CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$storage$StorageMode = modes;
    }
}
