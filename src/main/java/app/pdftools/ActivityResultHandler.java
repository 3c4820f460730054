package app.pdftools;

import android.net.Uri;

import java.util.List;

import coroutines.CoroutineLauncher;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.LifecycleScopes;
import pdftools.PdfToolType;
import app.scan.ScanResult;

/**
 * One handler is made per launcher. requestCode decides what type the result is cast to and which
 * tool work is launched.
 */
public final class ActivityResultHandler implements g.b_2 {
   // Selects which launcher's result this handler processes
   public final int requestCode;
   public final PDFToolsMenuActivity activity;

   public ActivityResultHandler(PDFToolsMenuActivity activity, int requestCode) {
      this.requestCode = requestCode;
      this.activity = activity;
   }

   @Override
   public final void d(Object result) {
      PDFToolsMenuActivity activity = this.activity;
      switch(this.requestCode) {
      // Code 0 gets an activity result. Only -1, Activity.RESULT_OK, is processed; any other
      // result is dropped.
      case 0: {
         g.a_2 activityResult = (g.a_2)result;
         if (activityResult.a == -1) {
            ScanResult scanResult = com.facebook.appevents.g_2.b(activityResult.b);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), wd.N_2.b, null, new ScanResultCoroutine(activity, scanResult.count, scanResult.imagePaths, scanResult.pageInfos, scanResult.extras, null), 2);
         }
         return;
      }
      // Codes 1 to 3 get a list of uris. An empty list is ignored, and so is a selected tool that
      // is not this case's tool, so work only starts for the tool the user is on.
      case 1: {
         List uris = (List)result;
         if (!uris.isEmpty() && Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.JPG_TO_PDF.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // The loading flag is raised before launching; CropImagesCoroutine, for one, clears it
            // when done.
            viewModel.loadingState.m(Boolean.TRUE);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), wd.N_2.b, null, new JpgToPdfCoroutine(uris, activity, null), 2);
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
            viewModel.loadingState.m(Boolean.TRUE);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), wd.N_2.b, null, new CompressImagesCoroutine(uris, activity, null), 2);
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
            viewModel.loadingState.m(Boolean.TRUE);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), wd.N_2.b, null, new EnhanceImagesCoroutine(uris, activity, null), 2);
         }
         return;
      }
      // Any other code gets a single Uri, used only by crop images. The uri can be null;
      // CropImagesCoroutine then does nothing.
      default: {
         Uri uri = (Uri)result;
         if (Intrinsics.areEqual(activity.selectedTool.getPdfToolCode(), PdfToolType.CROP_IMAGES.getPdfToolCode())) {
            PdfToolsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.loadingState.m(Boolean.TRUE);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), wd.N_2.b, null, new CropImagesCoroutine(uri, activity, null), 2);
         }
         return;
      }
      }
   }
}
