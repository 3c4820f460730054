/*
 * Builds a table once, at class load, from each UploadState ordinal to a case number: UPLOADED 1
 * and UPLOADING 2. Every other state stays 0.
 */
package fileview.actions;

import mironor.scanner.docs.core.data.entities.SortedFolders;

// Maps upload states to switch case numbers
public abstract class UploadStateSwitchMap {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

    static {
        int[] is = new int[SortedFolders.UploadState.values().length];
        try {
            // Each entry is guarded separately, so a constant missing at run time leaves only its
            // slot at 0 and loading still succeeds.
            is[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = is;
    }
}
