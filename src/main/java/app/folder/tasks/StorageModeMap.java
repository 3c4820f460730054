/*
 * Maps each StorageMode constant's ordinal to a case number for switch statements: LOCAL to 1,
 * CLOUD_LOCAL to 2, ONLY_CLOUD to 3, and any other constant to 0.
 */
package app.folder.tasks;

import app.startup.StorageMode;

public abstract class StorageModeMap {
    public static final int[] $SwitchMap$storage$StorageMode;

    static {
        int[] is = new int[StorageMode.values().length];
        // Each NoSuchFieldError is swallowed so the table still loads if a constant is absent at
        // run time; that slot then stays 0.
        try {
            is[StorageMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StorageMode.CLOUD_LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StorageMode.ONLY_CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$storage$StorageMode = is;
    }
}
