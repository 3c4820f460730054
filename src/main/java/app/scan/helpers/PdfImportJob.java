/*
 * Renders the pages of a picked PDF file to image paths, then on the UI thread loads each path as
 * a bitmap page of the scan view model and enables Proceed. It is a coroutine body: invoke builds
 * a fresh copy through create with the launch's continuation and runs invokeSuspend once, which
 * never suspends.
 */
package app.scan.helpers;

import java.io.File;
import java.util.ArrayList;

import app.permissions.ScanBitmapKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * The scan screen's import of a picked PDF that needs no password (ScanResultCallback): its pages,
 * rendered as pictures, become scan pages on the main thread, and Proceed is enabled again.
 */
public final class PdfImportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanActivity activity;
    public final File file;
    public final boolean removeSecurity;

    public PdfImportJob(ScanActivity activity, File file, boolean removeSecurity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.file = file;
        this.removeSecurity = removeSecurity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the three captured fields, so each launch gets its own instance bound to the new
        // continuation.
        return new PdfImportJob(this.activity, this.file, this.removeSecurity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfImportJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any rendering starts.
        ResultKt.throwOnFailure(result);
        ArrayList pagePaths = ScanBitmapKt.renderPdfPagesDefault(activity, file, removeSecurity, null, 8);
        // Adding the pages and enabling the button happen in one posted block, so Proceed becomes
        // enabled only after every rendered page is in the view model.
        activity.runOnUiThread(() -> {
            for (Object path : pagePaths) {
                activity.viewModel.addPage(ScanBitmapKt.loadBitmap((String) path));
            }
            activity.getBinding().btnProceed.setEnabled(true);
        });
        return Unit.INSTANCE;
    }
}
