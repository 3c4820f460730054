/*
 * Lookup table from SortedFolders.UploadState ordinals to switch case numbers: UPLOADED maps to 1,
 * UPLOADING to 2, and any other state to 0. Each entry is guarded separately, so a missing
 * constant (NoSuchFieldError) only leaves its slot at 0.
 */
package app.folders;

import mironor.scanner.docs.core.data.entities.SortedFolders;

// Switch lookup table for SortedFolders.UploadState
public abstract class UploadStateMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

    static {
        // The array is sized to the number of constants, so every ordinal has a slot.
        int[] states = new int[SortedFolders.UploadState.values().length];
        try {
            states[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = states;
    }
}
