/*
 * Receives the results of the scan screen's launchers, with action telling the callback which
 * launcher it serves. Action 0 takes one picked image Uri and action 1 takes a list; both go to
 * importImages. Actions 2, 3 and 5 pass an OK result and its data on to the activity's own caller
 * and finish it. Action 4 continues an ID scan, and any other value imports a picked PDF. A result
 * code of -1 is Activity.RESULT_OK; for action 2 and higher, any other code is ignored.
 */
package app.scan.helpers;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.permissions.ScanMode;
import app.permissions.ScanBitmapKt;

import app.docs.callbacks.PdfManager;

import app.scan.ScanController;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import document.model.PageBatch;

import androidx.activity.result.ActivityResultCallback;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;
import app.permissions.ArrayUtils;

public final class ScanResultCallback implements ActivityResultCallback {
    public final int action;
    public final ScanActivity activity;

    public ScanResultCallback(ScanActivity scanActivity, int i) {
        this.action = i;
        this.activity = scanActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        ScanActivity activity = this.activity;
        switch (i) {
            case 0: {
                Uri uri = (Uri) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (uri != null) {
                    // A single Uri is wrapped in a one-element list so both picker cases share
                    // importImages; a null Uri, meaning nothing was picked, is ignored.
                    activity.importImages(kotlin.collections.CollectionsKt.listOf(uri));
                }
                return;
            }
            case 1: {
                List uris = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uris, "uris");
                // An empty selection does nothing.
                if (!((Collection) uris).isEmpty()) {
                    activity.importImages(uris);
                }
                return;
            }
            case 2: {
                androidx.activity.result.ActivityResult var1 = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = var1.getResultCode();
                if (resultCode == -1) {
                    // Forwards the inner activity's result and data to whoever started this
                    // activity, then closes it.
                    activity.setResult(resultCode, var1.getData());
                    activity.finish();
                }
                return;
            }
            case 3: {
                androidx.activity.result.ActivityResult var1 = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = var1.getResultCode();
                if (resultCode == -1) {
                    activity.setResult(resultCode, var1.getData());
                    activity.finish();
                }
                return;
            }
            case 4:
                androidx.activity.result.ActivityResult var3 = (androidx.activity.result.ActivityResult) obj;
                int defaultFlag = ScanActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (var3.getResultCode() == -1) {
                    // The page count stays null when backBuffer or its pages list is null, and the
                    // checkNotNull below then throws NullPointerException.
                    PageBatch var4 = ScanController.backBuffer;
                    ArrayList pages;
                    Integer var5;
                    if (var4 != null && (pages = var4.pages) != null) {
                        var5 = pages.size();
                    } else {
                        var5 = null;
                    }

                    kotlin.jvm.internal.Intrinsics.checkNotNull(var5);
                    // For example, a back buffer holding 1 page opens TransformActivity, while 0
                    // pages keeps the user here.
                    if (var5.intValue() > 0) {
                        // Back side already captured: continue to the transform screen
                        Intent intent = new Intent(activity, TransformActivity.class);
                        intent.putExtra("ID_SCAN_BACKSIDE", true);
                        // The transform screen is started through pdfLauncher, so its result comes
                        // back through whichever callback that launcher was registered with.
                        activity.pdfLauncher.launch(intent);
                    } else {
                        // No back side yet: the activity enters ID scan state, takes the
                        // controller's current buffer as its document, and rebuilds its views to
                        // capture the other side.
                        activity.isIdScan = true;
                        PageBatch var6 = ScanController.currentBuffer;
                        if (var6 != null) {
                            activity.viewModel.document = var6;
                        }

                        activity.setupViews();
                    }
                }
                return;
            case 5: {
                androidx.activity.result.ActivityResult var1 = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = var1.getResultCode();
                if (resultCode == -1) {
                    activity.setResult(resultCode, var1.getData());
                    activity.finish();
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult var1 = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (var1.getResultCode() == -1) {
                    // The returned Intent can be null, and so can its Uri; either case ends
                    // handling with no import.
                    Intent resultData = var1.getData();
                    Uri data;
                    if (resultData != null) {
                        data = resultData.getData();
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        // The Uri's content is copied into a local file first, so both branches
                        // below work from the same file.
                        File file = ScanBitmapKt.copyUriToFile(activity, data);
                        ScanMode currentFeature = PdfManager.scanMode;
                        boolean uriCheck = PdfManager.getInstance().isPasswordProtected(activity, data);
                        // When this check passes, handling goes through PdfToolHelpers.showPasswordDialog. Otherwise a
                        // background PdfImportJob runs on the same file.
                        if (uriCheck) {
                            app.pdftools.PdfToolHelpers.showPasswordDialog(activity, (kotlin.jvm.functions.Function1) new lambdas.SharedCallbacks(29, activity, file), NoOpActionKt.getNoOpAction());
                        } else {
                            // The proceed button is disabled and the loading text set before the
                            // job starts; the proceed handler checks isEnabled, so taps during the
                            // import do nothing.
                            activity.getBinding().btnProceed.setEnabled(false);
                            activity.getBinding().loadingLayout.loadingText.setText("Importing in progress");
                            // The job runs on the IO dispatcher within the activity's lifecycle
                            // scope, which cancels it when that lifecycle is destroyed; uriCheck
                            // is always false in this branch.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new PdfImportJob(activity, file, uriCheck, null));
                        }
                    }
                }
                return;
            }
        }
    }
}
