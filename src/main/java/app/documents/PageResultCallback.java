/*
 * Handles activity results for the page screen, with the variant choosing how. Variant 0 acts only
 * on result code -1 (RESULT_OK): it unpacks a ScanResult from the returned intent and runs
 * FinishScanCoroutine on the IO dispatcher in the activity's lifecycle scope. Any other variant
 * ignores the result and reloads the view model's files through RefreshFilesCoroutine in the view
 * model scope. The incoming object is cast to ActivityResult, so the launcher must deliver that
 * type.
 */
package app.documents;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.permissions.ScanMode;
import app.scan.ScanResult;
import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.ui.document.page.PageActivity;

public final class PageResultCallback<O> implements ActivityResultCallback<O> {
  public final int variant;
  public final PageActivity activity;

  public PageResultCallback(PageActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(O o) {
    int variant = this.variant;
    PageActivity pageActivity = this.activity;
    ActivityResult activityResult = (ActivityResult) o;
    switch (variant) {
      case 0: {
        int i2 = PageActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(pageActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "data");
        // Any result code other than -1, such as a cancelled scan, is dropped without further
        // action.
        if (activityResult.getResultCode() == -1) {
          ScanResult scanResult = ScanResult.fromIntent(activityResult.getData());
          LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(pageActivity);
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          // The scan fields are read into locals before launch, so the lambda captures those
          // values instead of the ScanResult.
          List originalUris = scanResult.originalUris;
          List imageUris = scanResult.imageUris;
          int docType = scanResult.docType;
          ScanMode scanMode = scanResult.premiumFeature;
          BuildersKt.launch(scope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope1, cont) -> FinishScanCoroutineKt.FinishScanCoroutine(pageActivity, imageUris, originalUris, docType, scanMode, cont));
        }
        return;
      }
      default: {
        int i3 = PageActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(pageActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "<anonymous parameter 0>");
        DocumentsViewModel documentsViewModel = pageActivity.viewModel;
        if (documentsViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Refreshes even after a cancel, because this branch never reads the result code.
        BuildersKt.launch(ViewModelKt.getViewModelScope(documentsViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshFilesCoroutine(documentsViewModel, null));
        return;
      }
    }
  }
}
