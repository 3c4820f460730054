/*
 * Builds a lookup from UploadState ordinals to switch case numbers: UPLOADED maps to 1, UPLOADING
 * to 2, and any other state stays 0.
 */
package app.folders;

import mironor.scanner.docs.core.data.entities.SortedFolders;

public abstract class UploadStateOrdinals {

   public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState;

   // Maps upload states to switch case indexes
   static {
      int[] ordinals = new int[SortedFolders.UploadState.values().length];
      // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
      // instead of failing class initialization.
      try {
         ordinals[SortedFolders.UploadState.UPLOADED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[SortedFolders.UploadState.UPLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$mironor$scanner$docs$core$data$entities$SortedFolders$UploadState = ordinals;
   }
}
