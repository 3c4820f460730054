/*
 * Builds a table once, at class load, from each StorageMode ordinal to a case number: LOCAL 1,
 * CLOUD_LOCAL 2, ONLY_CLOUD 3. Any other ordinal stays 0.
 */
package fileview.actions;

import app.startup.StorageMode;

// Maps storage locations to switch case numbers
public abstract class LocalStorageSwitchMap {
    public static final int[] $SwitchMap$storage$StorageLocation;

    static {
        int[] is = new int[StorageMode.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves just that slot at
        // 0 and class loading still succeeds.
        try {
            is[StorageMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StorageMode.CLOUD_LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StorageMode.ONLY_CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$storage$StorageLocation = is;
    }
}
