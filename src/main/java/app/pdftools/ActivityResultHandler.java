/*
 * Routes each activity-result launcher's output on the PDF tools screen to background work,
 * picking the branch by requestCode. Code 0 takes a scan ActivityResult. Codes 1 to 3 take picked
 * image lists for JPG to PDF, compress and enhance, and any other code takes one Uri for crop.
 * Each picker branch first checks that activity.selectedTool matches its tool. It then raises the
 * view model's loading flag and launches its coroutine on Dispatchers.IO in the activity's
 * lifecycleScope, so the work is cancelled with the activity's lifecycle.
 */
package app.pdftools;

import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import pdftools.PdfToolType;
import app.scan.ScanResult;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
   // Selects which launcher's result this handler processes
   public final int requestCode;
   public final PDFToolsMenuActivity activity;

   public ActivityResultHandler(PDFToolsMenuActivity activity, int requestCode) {
      this.requestCode = requestCode;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      PDFToolsMenuActivity activity = this.activity;
      switch(this.requestCode) {
      case 0: {
         androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)result;
         // -1 is Activity.RESULT_OK; a cancelled scan (result code 0) or any other code does
         // nothing, and this branch never touches the loading flag.
         if (activityResult.getResultCode() == -1) {
            ScanResult scanResult = ScanResult.fromIntent(activityResult.getData());
            // The scan's document type, processed and original image uris and premium flag are
            // passed on unchanged; the null continuation makes this a fresh lambda for launch to
            // start.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanResultCoroutine(activity, scanResult.docType, scanResult.imageUris, scanResult.originalUris, scanResult.premiumFeature, null));
         }
         return;
      }
      case 1: {
         List uris = (List)result;
         // An empty list (nothing picked) or a different selected tool drops the result without
         // raising the loading flag; areEqual is a null-safe equals, so a null tool code just
         // fails the match.
         if (!uris.isEmpty() && Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.JPG_TO_PDF.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               // Mirrors Kotlin lateinit: throws UninitializedPropertyAccessException naming
               // viewModel, so the throw null after it is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // Raised on the callback thread before launch, so the flag is up before any background
            // work starts.
            viewModel.loadingState.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new JpgToPdfCoroutine(uris, activity, null));
         }
         return;
      }
      case 2: {
         List uris = (List)result;
         if (!uris.isEmpty() && Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.COMPRESS_IMAGES.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.loadingState.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CompressImagesCoroutine(uris, activity, null));
         }
         return;
      }
      case 3: {
         List uris = (List)result;
         if (!uris.isEmpty() && Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.ENHANCE_IMAGES.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.loadingState.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EnhanceImagesCoroutine(uris, activity, null));
         }
         return;
      }
      // Any other code gets a single Uri, used only by crop images. The uri can be null;
      // CropImagesCoroutine then only clears the loading flag.
      default: {
         Uri uri = (Uri)result;
         // Unlike the list branches there is no emptiness check here; only the tool match gates
         // the launch.
         if (Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.CROP_IMAGES.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.loadingState.setValue(Boolean.TRUE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CropImagesCoroutine(uri, activity, null));
         }
         return;
      }
      }
   }
}
