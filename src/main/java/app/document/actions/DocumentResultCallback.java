/*
 * Handles activity results for the document screen, with action picking how each result is read
 * and acted on. Most branches act only on RESULT_OK (-1), then read the current document or an id
 * extra from the returned intent. The work then moves to a coroutine in the activity's lifecycle
 * scope, some on the main dispatcher and others on IO. Branches 3, 5 and 7 also schedule a backup
 * of the returned id when the cloudAutoBackup preference is on.
 */
package app.document.actions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.pdftools.ScanCodeTracker;
import pdftools.PdfToolType;
import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;
import app.scan.ScanResult;
import mironor.scanner.docs.pdf.R;

public final class DocumentResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * Selects the branch in onActivityResult and fixes how the result is cast: a Uri for 0 and an
     * ActivityResult for every other value.
     */
    public final int action;
    public final DocumentActivity activity;

    public DocumentResultCallback(DocumentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O obj) {
        int i = this.action;
        DocumentActivity documentActivity = this.activity;
        // Only branch 3 assigns this; it stays null there when the result carries no intent.
        Long l = null;
        switch (i) {
            // Picker result: a null Uri, as when nothing was picked, does nothing; otherwise
            // LoadDocumentCoroutine loads it on the main dispatcher.
            case 0: {
                Uri uri = (Uri) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                if (uri != null) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new LoadDocumentCoroutine(uri, documentActivity).run(cont));
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // The reload starts only when the current document and its folder id both exist.
                // setResult(-1) sits inside that same check, so the caller of this activity gets
                // RESULT_OK only when a reload was started.
                if (result.getResultCode() == -1) {
                    DocumentViewModel documentViewModel = documentActivity.viewModel;
                    if (documentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CachedFolder value = documentViewModel.currentDocument.getValue();
                    if (value != null) {
                        Long id = value.folder.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                            BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ReloadPagesJobKt.ReloadPagesJob(documentActivity, longValue, cont));
                            documentActivity.setResult(-1);
                        }
                    }
                }
                return;
            }
            // Like branch 1 but with the alternate reload job. The moved-document message is shown
            // whenever a current document exists, even if its id is null and no reload ran.
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    DocumentViewModel documentViewModel = documentActivity.viewModel;
                    if (documentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CachedFolder value = documentViewModel.currentDocument.getValue();
                    if (value != null) {
                        Long id = value.folder.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                            BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ReloadPagesAltJobKt.ReloadPagesAltJob(documentActivity, longValue, cont));
                            documentActivity.setResult(-1);
                        }
                        String string = documentActivity.getString(R.string.toast_document_moved);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_document_moved)");
                        documentActivity.showMessageDialog(string);
                    }
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // The COMPRESS check runs first. The returned id (default -1) is stored as
                // DOCUMENT_ID on this activity's own intent only when it is positive, and
                // recreate() then rebuilds the screen for any returned intent, including one
                // without an id. Example: id 42 stores DOCUMENT_ID 42, schedules backup 42 if
                // enabled, then recreates; a missing id gives -1, which skips both and still
                // recreates.
                if (result.getResultCode() == -1) {
                    ScanCodeTracker scanCodeTracker = documentActivity.pdfToolsLimitUtil;
                    if (scanCodeTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfToolsLimitUtil");
                        throw null;
                    }
                    scanCodeTracker.launchCheck(PdfToolType.COMPRESS, true);
                    Intent intent = result.getData();
                    if (intent != null) {
                        l = intent.getLongExtra("id", -1L);
                    }
                    if (l != null) {
                        if (l > 0L) {
                            documentActivity.getIntent().putExtra("DOCUMENT_ID", l.longValue());
                            if (PreferenceManager.getDefaultSharedPreferences(documentActivity.getSharedPrefs().getContext()).getBoolean("cloudAutoBackup", false)) {
                                documentActivity.getWorkScheduler().scheduleBackup(l);
                            }
                        }
                        documentActivity.recreate();
                    }
                }
                return;
            }
            case 4: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // The whole ActivityResult, data intent included, goes to AddPdfPagesJob on the IO
                // dispatcher; any other result code does nothing.
                if (result.getResultCode() == -1) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> AddPdfPagesJobKt.AddPdfPagesJob(result, documentActivity, cont));
                }
                return;
            }
            case 5: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Acts only on a result carrying an id extra: it logs the event, schedules a
                // backup when enabled, then calls openDocument with that id.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("id")) {
                        documentActivity.getAnalyticsUtils().logEvent("select_item", "addSignaturePdfTool", null, "document");
                        boolean autoBackup = PreferenceManager.getDefaultSharedPreferences(documentActivity.getSharedPrefs().getContext()).getBoolean("cloudAutoBackup", false);
                        long longExtra = intent.getLongExtra("id", -1L);
                        if (autoBackup) {
                            documentActivity.getWorkScheduler().scheduleBackup(longExtra);
                        }
                        DocumentActivity.openDocument(documentActivity, longExtra);
                    }
                }
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // MergeSelectedJob runs on IO with the returned id; without an id extra nothing
                // happens.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("id")) {
                        long longExtra = intent.getLongExtra("id", -1L);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> MergeSelectedJobKt.MergeSelectedJob(documentActivity, longExtra, cont));
                    }
                }
                return;
            }
            case 7: {
                ActivityResult result = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A positive id opens a new DocumentActivity for it with request code 2000, so
                // that result arrives through the activity's onActivityResult rather than these
                // callbacks. The backup condition repeats the positive check, so an id of 0 or -1
                // neither opens a document nor schedules a backup.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("id")) {
                        long longExtra = intent.getLongExtra("id", -1L);
                        Intent documentIntent = new Intent(documentActivity, DocumentActivity.class);
                        if (longExtra > 0L) {
                            documentIntent.putExtra("DOCUMENT_ID", longExtra);
                            documentActivity.startActivityForResult(documentIntent, 2000);
                        }
                        if (PreferenceManager.getDefaultSharedPreferences(documentActivity.getSharedPrefs().getContext()).getBoolean("cloudAutoBackup", false)
                                && intent.getLongExtra("id", -1L) > 0L) {
                            documentActivity.getWorkScheduler().scheduleBackup(intent.getLongExtra("id", -1L));
                        }
                    }
                }
                return;
            }
            case 8: {
                ActivityResult data = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(data, "data");
                // ScanResult.fromIntent unpacks the returned data once. Its image and original
                // URIs, document type and premium flag then go to ScanCompletionHandler on IO.
                if (data.getResultCode() == -1) {
                    ScanResult scanResult = ScanResult.fromIntent(data.getData());
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, cont) -> new ScanCompletionHandler(documentActivity, scanResult.imageUris, scanResult.originalUris, scanResult.docType, scanResult.premiumFeature).run(cont));
                }
                return;
            }
            // Unlike the other branches, this one does not check the result code: any result, a
            // cancel included, runs LoadViewModelAction.load on IO.
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new LoadViewModelAction(documentActivity).load(cont));
                return;
            }
        }
    }
}
