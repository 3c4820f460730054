package app.documents;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.List;

import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultListener;
import kotlinx.coroutines.Dispatchers;
import app.dispatchers.IoDispatcher;
import app.permissions.ScanMode;
import app.scan.ScanResult;
import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.ui.document.page.PageActivity;

/**
 * Result listener shared by two launchers. Variant 0 handles a finished scan; any other variant
 * refreshes the file list whatever the result was.
 */
public final class PageResultCallback implements ActivityResultListener {
  public final int variant;
  public final PageActivity activity;

  public PageResultCallback(PageActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object o) {
    int variant = this.variant;
    PageActivity pageActivity = this.activity;
    ActivityResult activityResult = (ActivityResult) o;
    switch (variant) {
      case 0: {
        int i2 = PageActivity.DEFAULT_MODE2;
        Intrinsics.checkNotNullParameter(pageActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "data");
        // -1 is Activity.RESULT_OK, so a cancelled or failed scan does nothing.
        if (activityResult.resultCode == -1) {
          ScanResult scanResult = com.facebook.appevents.g_2.b(activityResult.data);
          LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(pageActivity);
          IoDispatcher ioDispatcher = Dispatchers.getIO();
          List originalUris = scanResult.originalUris;
          List imageUris = scanResult.imageUris;
          int docType = scanResult.docType;
          ScanMode scanMode = scanResult.scanMode;
          // The finishing work for the returned URIs, doc type and scan mode runs on the IO
          // dispatcher, keeping file work off the main thread.
          BuildersKt.launch(scope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FinishScanCoroutine(imageUris, originalUris, docType, pageActivity, scanMode, null));
        }
        return;
      }
      default: {
        int i3 = PageActivity.DEFAULT_MODE2;
        Intrinsics.checkNotNullParameter(pageActivity, "this$0");
        // The result is ignored here, so any return, including a cancel, triggers a refresh.
        Intrinsics.checkNotNullParameter(activityResult, "<anonymous parameter 0>");
        DocumentsViewModel documentsViewModel = pageActivity.viewModel;
        // viewModel is set late; reading it unset throws instead of going on with null.
        if (documentsViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(documentsViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshFilesCoroutine(documentsViewModel, null));
        return;
      }
    }
  }
}
