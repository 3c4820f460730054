/*
 * Maps each UploadState ordinal to a case number for switches over that enum: UPLOADED to 1,
 * UPLOADING to 2, and every other state to 0. A NoSuchFieldError for a missing constant is caught,
 * leaving that entry at 0.
 */
package app.folder.tasks;

import mironor.scanner.docs.core.data.entities.SortedFolders;

public abstract class UploadStateMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

    static {
        int[] mapping = new int[SortedFolders.UploadState.values().length];
        try {
            mapping[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = mapping;
    }
}
