/*
 * Coroutine body that puts a password-origin flag and a document id on an intent, then starts that
 * intent from the PDF tools menu activity and expects a result. The constructor captures the
 * intent, id, activity and flag. create copies them into a fresh instance bound to a new
 * continuation, and invoke runs that copy's invokeSuspend once and returns Unit without
 * suspending.
 */
package app.pdftools;

import android.content.Intent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DocumentIdResultLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final boolean isFromPassword;
    public final Long documentId;
    public final PDFToolsMenuActivity activity;

    public DocumentIdResultLauncher(Intent intent, Long documentId, PDFToolsMenuActivity activity, Continuation continuation, boolean isFromPassword) {
        super(2, continuation);
        this.intent = intent;
        this.isFromPassword = isFromPassword;
        this.documentId = documentId;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DocumentIdResultLauncher(this.intent, this.documentId, this.activity, continuation, this.isFromPassword);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DocumentIdResultLauncher launcher = (DocumentIdResultLauncher) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the intent is never started
        // after an error.
        ResultKt.throwOnFailure(result);
        this.intent.putExtra("isFromPassword", this.isFromPassword);
        // documentId is unboxed here, so a null id throws before the activity is started.
        this.intent.putExtra("DOCUMENT_ID", this.documentId.longValue());
        // Request code 2037 is returned with the result to the activity's onActivityResult.
        this.activity.startActivityForResult(this.intent, 2037);
        return Unit.INSTANCE;
    }
}
