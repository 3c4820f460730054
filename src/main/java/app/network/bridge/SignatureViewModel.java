/*
 * Holds the signature screen's state across configuration changes: the torch flag, the saving
 * flag, the page batch being built and a list of preview models for display. addPage saves a
 * bitmap into the cache directory, appends it to the batch and posts a renumbered preview list.
 * cachePath and document must be assigned before use; reading them unset throws
 * UninitializedPropertyAccessException.
 */
package app.network.bridge;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.permissions.ScanBitmapKt;
import app.scan.helpers.PreviewModel;
import document.model.CropData;
import document.model.PageBatch;

public final class SignatureViewModel extends ViewModel {
   public String cachePath;
   public boolean flashOn;
   public PageBatch document;
   public final androidx.lifecycle.MutableLiveData saving = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
   /**
    * Preview list posted by addPage, starting empty.
    */
   public final androidx.lifecycle.MutableLiveData pages = new androidx.lifecycle.MutableLiveData(kotlin.collections.CollectionsKt.emptyList());

   public final PageBatch getDocument() {
      PageBatch document = this.document;
      if (document == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
         throw null;
      }
      return document;
   }

   /**
    * Only PNG keeps its own extension; JPEG, WEBP and any other format are saved with "jpg", e.g.
    * JPEG gives a .jpg temp file under cachePath.
    */
   public final Object addPage(Bitmap bitmap, Bitmap.CompressFormat format) {
      bitmap.getRowBytes();
      bitmap.getHeight();
      bitmap.getWidth();
      bitmap.getHeight();
      CropData cropData = new CropData();
      String extension;
      switch (format) {
         case PNG:
            extension = "png";
            break;
         default:
            extension = "jpg";
            break;
      }
      String cachePath = this.cachePath;
      if (cachePath == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cachePath");
         throw null;
      }
      cropData.path = ScanBitmapKt.saveScaledBitmap(bitmap, ScanBitmapKt.createTempFilePath(extension, cachePath), format);
      this.getDocument().pages.add(cropData);
      PageBatch document = this.getDocument();
      Iterable documentPages = document.pages;
      // The whole preview list is rebuilt after each add, pairing each page with its position,
      // e.g. three pages give indices 0, 1 and 2.
      ArrayList previews = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(documentPages, 10));
      int index = 0;
      for (Object page : documentPages) {
         int nextIndex = index + 1;
         // index goes negative only after integer overflow, which throws instead of wrapping.
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }
         previews.add(new PreviewModel(index, (CropData) page));
         index = nextIndex;
      }
      // postValue lets this run off the main thread; observers get the list later on the main
      // thread.
      this.pages.postValue(previews);
      return kotlin.Unit.INSTANCE;
   }
}
