/*
 * Background half of the crop images tool, started by ActivityResultHandler's default branch on
 * Dispatchers.IO. With a uri it builds a PageBatch holding one CropData per cached path and
 * publishes that batch through ScanController's static fields. It then starts TransformActivity
 * for result with request code 2016. The loading flag is cleared on both paths.
 */
package app.pdftools;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import document.model.CropData;
import document.model.PageBatch;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdftools.PdfToolType;
import app.scan.ScanMode;
import app.scan.ScanController;
import app.scan.ScanStep;
import app.config.FileUtilsKt;

/**
 * Runs when the crop images picker returns one image: copies it to the cache, opens the transform
 * screen on it, then clears the loading flag. A null uri skips the copy and the transform screen
 * and only clears the loading flag raised by ActivityResultHandler.
 */
public final class CropImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri uri;
   public final PDFToolsMenuActivity activity;

   public CropImagesCoroutine(Uri uri, PDFToolsMenuActivity activity, Continuation continuation) {
      super(2, continuation);
      this.uri = uri;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new CropImagesCoroutine(this.uri, this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CropImagesCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // Holds at most one path, the cached copy of uri, though the loop below would handle any
      // count.
      ArrayList paths = new ArrayList();
      Uri uri = this.uri;
      if (uri != null) {
         PDFToolsMenuActivity activity = this.activity;
         // Copies the picked image into the app cache first, so later steps get a local file path
         // rather than the content uri.
         paths.add(FileUtilsKt.copyUriToCache(activity, uri));
         app.docs.callbacks.PdfManager.getInstance();
         // Hands the copied image to the transform screen as a one-document batch
         Intent intent = new Intent(activity.getApplicationContext(), TransformActivity.class);
         PageBatch batch = new PageBatch();
         for (String path : (ArrayList<String>) paths) {
            CropData page = new CropData();
            page.path = path;
            batch.pages.add(page);
         }
         // Shared static scan state is set to document mode at the edge detection step with this
         // batch, before the transform screen is started.
         ScanController.scanMode = ScanMode.DOCUMENT;
         ScanController.currentStep = ScanStep.EDGE_DETECTION;
         ScanController.currentBuffer = batch;
         // The same 2016 serves as the toolCode extra and as the request code, and the batch also
         // travels in the MIRONOR_DOC extra.
         intent.putExtra("toolCode", 2016);
         intent.putExtra("MIRONOR_DOC", batch);
         activity.startActivityForResult(intent, 2016);
         activity.getToolFlags().put(PdfToolType.ENHANCE_IMAGES, true);
         PdfToolsViewModel viewModel = activity.viewModel;
         if (viewModel != null) {
            // postValue rather than setValue, since this coroutine runs on the IO dispatcher, off
            // the main thread.
            viewModel.loadingState.postValue(Boolean.FALSE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
      } else {
         // On the null-uri path a missing viewModel is skipped instead of throwing.
         PdfToolsViewModel viewModel = this.activity.viewModel;
         if (viewModel != null) {
            viewModel.loadingState.postValue(Boolean.FALSE);
         }
      }

      return Unit.INSTANCE;
   }
}
