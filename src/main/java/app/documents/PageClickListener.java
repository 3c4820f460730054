/*
 * Dispatches clicks on the page screen to one of eleven actions, chosen by the variant fixed at
 * construction. The actions switch control sets, open action sheets and menus, launch coroutines,
 * start the image transform screen, save a contrast-adjusted image and confirm deletion. Most
 * branches find the page being viewed by indexing the view model's cached folder entries with the
 * pager's current item, so that list and the pager must stay in step. Branches that touch the
 * activity's viewModel or binding throw if it is not yet initialised, and any throwable leaves
 * onClick unchanged.
 */
package app.documents;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import app.config.DialogClickListener;
import app.config.FileUtilsKt;
import app.config.PrefsStore;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import databinding.ActivityPageBinding;
import kotlinx.coroutines.CoroutineDispatcher;
import app.docs.callbacks.ActionLaunchCoroutine;
import app.docs.callbacks.ImageCaptureAction;
import app.docs.callbacks.NoOpCallback;
import app.docs.callbacks.PdfManager;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.panel.AlertDialogBuilder;
import app.permissions.ScanMode;
import androidx.preference.PreferenceManager;
import app.documents.TwoActionSheet;
import ads.ShareDialogs;
import kotlin.text.Regex;
import app.usecases.LoadCardUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.wrappers.CallbackWrapper;

import mironor.scanner.docs.pdf.ui.document.page.PageActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;
import mironor.scanner.docs.pdf.R;

public final class PageClickListener implements View.OnClickListener {
  /**
   * Selects which branch of onClick runs; values 0 to 9 have their own case and any other value
   * takes the save-menu default.
   */
  public final int variant;
  /**
   * The page screen whose state every branch reads or changes.
   */
  public final PageActivity activity;

  public PageClickListener(PageActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    try {
      int i = this.variant;
      PageActivity pageActivity = this.activity;
      switch (i) {
        case 0: {
          int i2 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          DocumentsViewModel documentsViewModel = pageActivity.viewModel;
          if (documentsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          // When the view model has no folder loaded yet, the click does nothing.
          CachedFolder cachedFolder = documentsViewModel.result.getValue();
          if (cachedFolder != null) {
            ArrayList arrayList = cachedFolder.entries;
            ActivityPageBinding pageBinding = pageActivity.binding;
            if (pageBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // Looks up the entry the pager shows, e.g. pager at item 2 reads entries.get(2); an
            // entry with an id suffix switches to the modify controls, any other to the edit
            // controls.
            if (((FileEntry) arrayList.get(pageBinding.pager.getCurrentItem())).hasIdSuffix()) {
              pageActivity.showModifyControls();
              return;
            } else {
              pageActivity.showEditControls();
              return;
            }
          }
          return;
        }
        case 1: {
          int i3 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          // Logs the OCR selection, then shows a sheet whose two actions are PageActionCallback
          // variants 2 and 3.
          pageActivity.getAnalyticsUtils().logEvent("select_item", "select_ocr_text", null, null);
          int defaultMode = PageActivity.DEFAULT_MODE;
          TwoActionSheet.show(pageActivity, new PageActionCallback(pageActivity, 2), new PageActionCallback(pageActivity, 3));
          return;
        }
        case 2: {
          int i4 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          pageActivity.showModifyControls();
          return;
        }
        case 3: {
          int i5 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          DocumentsViewModel documentsViewModel3 = pageActivity.viewModel;
          if (documentsViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          CachedFolder cachedFolder3 = documentsViewModel3.result.getValue();
          if (cachedFolder3 != null) {
            ArrayList arrayList3 = cachedFolder3.entries;
            ActivityPageBinding pageBinding3 = pageActivity.binding;
            if (pageBinding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // Same lookup as variant 0, but an entry with an id suffix returns to the default
            // controls instead; a null folder leaves the controls unchanged.
            if (((FileEntry) arrayList3.get(pageBinding3.pager.getCurrentItem())).hasIdSuffix()) {
              pageActivity.showDefaultControls();
            } else {
              pageActivity.showEditControls();
            }
          }
          return;
        }
        case 4: {
          int i6 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          pageActivity.showDefaultControls();
          return;
        }
        case 5: {
          int i7 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          ActivityPageBinding pageBinding4 = pageActivity.binding;
          if (pageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // The page index is stored at click time, so it stays fixed even if the pager moves
          // while the coroutine runs.
          pageActivity.imageIndex = pageBinding4.pager.getCurrentItem();
          // Launched in the activity's lifecycle scope on the IO dispatcher, so the work is
          // cancelled when the activity is destroyed.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pageActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProfileCoroutine(pageActivity, null));
          return;
        }
        case 6: {
          int i8 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          ActivityPageBinding pageBinding5 = pageActivity.binding;
          if (pageBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Remembers the page being transformed, as variant 5 does.
          pageActivity.imageIndex = pageBinding5.pager.getCurrentItem();
          ScanMode scanMode = PdfManager.scanMode;
          PdfManager pdfManager = PdfManager.getInstance();
          PrefsStore sharedPrefs = pageActivity.getSharedPrefs();
          String string = pageActivity.getString(R.string.camera_click);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
          PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getBoolean(string, false);
          DocumentsViewModel documentsViewModel4 = pageActivity.viewModel;
          if (documentsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          Object d = documentsViewModel4.result.getValue();
          // Unlike variants 0 and 3, this branch requires a loaded folder and a non-null file
          // path; either one being null throws NullPointerException.
          Intrinsics.checkNotNull(d);
          ArrayList arrayList4 = ((CachedFolder) d).entries;
          ActivityPageBinding pageBinding6 = pageActivity.binding;
          if (pageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          String filePath = ((FileEntry) arrayList4.get(pageBinding6.pager.getCurrentItem())).getFilePath();
          Intrinsics.checkNotNull(filePath);
          ActivityResultLauncher activityResultLauncher = pageActivity.imagePickerLauncher;
          Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
          // Resets the shared PdfManager statics before the capture action is built, so the mode
          // and paths left by an earlier scan are cleared first.
          PdfManager.scanMode = ScanMode.NONE;
          Intent intent = new Intent(pageActivity, TransformActivity.class);
          PdfManager.tempPath = null;
          PdfManager.exportPath = null;
          PdfManager.saveFolder = null;
          ImageCaptureAction captureAction = new ImageCaptureAction(activityResultLauncher, intent, pdfManager, filePath, pageActivity, 0);
          // When the caller app is not allowed, the capture action is wrapped in CallbackWrapper
          // variant 6 and handed to ActionLaunchCoroutine with a new LoadCardUseCase on
          // GlobalScope, which is not tied to this activity. Otherwise the action runs at once on
          // the click thread.
          if (!PdfManager.isAllowedCallerApp()) {
            CallbackWrapper callbackWrapper = new CallbackWrapper(captureAction, 6);
            NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
            LoadCardUseCase loadCardUseCase = new LoadCardUseCase();
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionLaunchCoroutine(loadCardUseCase, null, null, callbackWrapper, noOpCallback, null));
          } else {
            captureAction.invoke();
          }
          return;
        }
        case 7: {
          int i9 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          Regex appStatics = FileUtilsKt.EMAIL_PATTERN;
          DocumentsViewModel documentsViewModel5 = pageActivity.viewModel;
          if (documentsViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          Object d2 = documentsViewModel5.result.getValue();
          Intrinsics.checkNotNull(d2);
          ArrayList arrayList5 = ((CachedFolder) d2).entries;
          ActivityPageBinding pageBinding7 = pageActivity.binding;
          if (pageBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          String path = ((FileEntry) arrayList5.get(pageBinding7.pager.getCurrentItem())).getPath();
          Intrinsics.checkNotNull(path);
          Bitmap downloadBitmap = FileUtilsKt.downloadBitmap("file://".concat(path));
          Intrinsics.checkNotNull(downloadBitmap);
          ActivityPageBinding pageBinding8 = pageActivity.binding;
          if (pageBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          int progress = pageBinding8.firstSeekBar.getProgress();
          ActivityPageBinding pageBinding9 = pageActivity.binding;
          if (pageBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          int progress2 = pageBinding9.secondSeekBar.getProgress();
          // The copy is made mutable so a Canvas can draw on it. The two seek bar positions feed
          // createContrastFilter, and the filtered draw is done on a Canvas over that same copy.
          Bitmap copy = downloadBitmap.copy(downloadBitmap.getConfig(), true);
          Paint paint = new Paint();
          paint.setColorFilter(FileUtilsKt.createContrastFilter(progress, progress2));
          new Canvas(copy).drawBitmap(copy, 0.0f, 0.0f, paint);
          if (copy != null) {
            DocumentsViewModel documentsViewModel6 = pageActivity.viewModel;
            if (documentsViewModel6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
            }
            Object d3 = documentsViewModel6.result.getValue();
            Intrinsics.checkNotNull(d3);
            ArrayList arrayList6 = ((CachedFolder) d3).entries;
            ActivityPageBinding pageBinding10 = pageActivity.binding;
            if (pageBinding10 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String path2 = ((FileEntry) arrayList6.get(pageBinding10.pager.getCurrentItem())).getPath();
            Intrinsics.checkNotNull(path2);
            // Writes over the page's own file as JPEG at quality 90, so the edit replaces the
            // stored image instead of creating a new file.
            File file2 = new File(path2);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            copy.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intrinsics.checkNotNullExpressionValue(file2.getAbsolutePath(), "file.absolutePath");
          }
          pageActivity.getAnalyticsUtils().logEvent("select_item", "saveEditedScan", null, null);
          // -1 is Activity.RESULT_OK, reported to the launching screen just before this one
          // closes.
          pageActivity.setResult(-1);
          pageActivity.finish();
          return;
        }
        case 8: {
          int i10 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          // Deletion runs only through the dialog's positive button, which calls
          // PageActionCallback variant 1; the negative button uses a separate listener, variant 3.
          PageActionCallback deleteCallback = new PageActionCallback(pageActivity, 1);
          AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(pageActivity);
          alertDialogBuilder.setTitle(R.string.delete_file);
          String string2 = pageActivity.getString(R.string.confirm_delete);
          alertDialogBuilder.params.message = string2;
          alertDialogBuilder.setPositiveButton(pageActivity.getString(R.string.yes_delete), new DialogClickListener(deleteCallback, 1));
          alertDialogBuilder.setNegativeButton(pageActivity.getString(R.string.no), new com.ixlatro.androidSDK.utility.DialogClickListener(3));
          alertDialogBuilder.show();
          return;
        }
        case 9: {
          int i11 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          Intrinsics.checkNotNullExpressionValue(v, "it");
          LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(pageActivity);
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          // Runs PageOcrCoroutine on the main dispatcher because it opens a menu anchored on the
          // clicked view, which is UI work.
          BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageOcrCoroutine(pageActivity, v, null));
          return;
        }
        default: {
          int i12 = PageActivity.DEFAULT_MODE;
          Intrinsics.checkNotNullParameter(pageActivity, "this$0");
          pageActivity.getAnalyticsUtils().logEvent("select_item", "saveImage", null, "folder");
          Intrinsics.checkNotNullExpressionValue(v, "it");
          // Builds a list holding only the current page. It stays empty when no folder or entry
          // list is loaded, and the save menu still opens with it.
          ArrayList arrayList7 = new ArrayList<>();
          DocumentsViewModel documentsViewModel7 = pageActivity.viewModel;
          if (documentsViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          CachedFolder cachedFolder4 = documentsViewModel7.result.getValue();
          if (cachedFolder4 != null) {
            ArrayList arrayList8 = cachedFolder4.entries;
            if (arrayList8 != null) {
              ActivityPageBinding pageBinding11 = pageActivity.binding;
              if (pageBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              FileEntry fileEntry = (FileEntry) arrayList8.get(pageBinding11.pager.getCurrentItem());
              if (fileEntry != null) {
                arrayList7.add(fileEntry);
              }
            }
          }
          // Both share callbacks, variants 0 and 1, receive the same list instance.
          ShareDialogs.showSaveMenu(ShareDialogs.INSTANCE, pageActivity, v, arrayList7, new PageShareCallback(pageActivity, arrayList7, 0), new PageShareCallback(pageActivity, arrayList7, 1));
          return;
        }
      }
    } catch (Throwable thrown) {
      // Callers see the original exception type, such as an IOException from writing the file, not
      // a wrapper.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions (e.g. from the file stream) without wrapping them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable passes through unchanged. The method
    // never returns, and its RuntimeException return type only lets onClick write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
