/*
 * Lookup table turning UploadState ordinals into switch case numbers: UPLOADED maps to 1,
 * UPLOADING to 2, and every other state to 0.
 */
package fileview.actions;

import mironor.scanner.docs.core.data.entities.SortedFolders;

public abstract class UploadStateMapping {
    public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

    static {
        int[] iArr = new int[SortedFolders.UploadState.values().length];
        // A constant missing from the enum at runtime raises NoSuchFieldError, which is swallowed
        // so that its slot stays 0 and the table still loads.
        try {
            iArr[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = iArr;
    }
}
