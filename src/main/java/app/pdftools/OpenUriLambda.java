/*
 * Runs as a coroutine body that asks the shared PdfManager whether the PDF at the given Uri is
 * password protected, using the activity as context, and returns that answer as the coroutine's
 * result. create copies the Uri and the activity into a fresh instance, and invoke runs it at once
 * with Unit.
 */
package app.pdftools;

import android.net.Uri;

import app.docs.callbacks.PdfManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OpenUriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFToolsMenuActivity activity;
    public final Uri uri;

    public OpenUriLambda(Uri uri, PDFToolsMenuActivity pDFToolsMenuActivity, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.activity = pDFToolsMenuActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenUriLambda(this.uri, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUriLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, before the file is opened.
        ResultKt.throwOnFailure(obj);
        PdfManager pdfManagerC = app.docs.callbacks.PdfManager.getInstance();
        Uri uri = this.uri;
        return pdfManagerC.isPasswordProtected(this.activity, uri);
    }
}
