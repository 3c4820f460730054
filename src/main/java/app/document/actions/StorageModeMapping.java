/*
 * Lookup table from StorageMode ordinals to switch case numbers: LOCAL is 1, CLOUD_LOCAL 2,
 * ONLY_CLOUD 3 and any other constant 0. A missing constant is skipped through the caught
 * NoSuchFieldError.
 */
package app.document.actions;

import app.startup.StorageMode;

public abstract class StorageModeMapping {

	public static final int[] $SwitchMap$storage$StorageMode;

	static {
		int[] map = new int[StorageMode.values().length];
		$SwitchMap$storage$StorageMode = map;
		try {
			map[StorageMode.LOCAL.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$storage$StorageMode[StorageMode.CLOUD_LOCAL.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$storage$StorageMode[StorageMode.ONLY_CLOUD.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
