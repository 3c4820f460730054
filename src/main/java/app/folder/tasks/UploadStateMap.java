/*
 * Maps SortedFolders.UploadState ordinals to switch case numbers: UPLOADED to 1, UPLOADING to 2,
 * and every other state to 0.
 */
package app.folder.tasks;

import mironor.scanner.docs.core.data.entities.SortedFolders;

public abstract class UploadStateMap {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

    static {
        int[] is = new int[SortedFolders.UploadState.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so the remaining entries are
        // still filled.
        try {
            is[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = is;
    }
}
