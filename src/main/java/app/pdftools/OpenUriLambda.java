package app.pdftools;

import android.net.Uri;

import app.docs.callbacks.PdfManager;
import app.util.kotlin.SuspendLambda;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import coroutines.Continuation2;
import functions.Function2;
import scopes.CoroutineScope;
import base.Unit;
import utils.ResultKt;

/**
 * Checks whether the document at the given uri is password protected, using the activity as
 * context.
 */
public final class OpenUriLambda extends SuspendLambda implements Function2 {
    public final PDFToolsMenuActivity activity;
    public final Uri uri;

    public OpenUriLambda(Uri uri, PDFToolsMenuActivity pDFToolsMenuActivity, Continuation2 continuation) {
        super(2, continuation);
        this.uri = uri;
        this.activity = pDFToolsMenuActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new OpenUriLambda(this.uri, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUriLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before touching the uri.
        ResultKt.throwOnFailure(obj);
        PdfManager pdfManagerC = com.facebook.appevents.g_2.c();
        Uri uri = this.uri;
        // The check's result is returned unchanged to the coroutine's caller.
        return pdfManagerC.isPasswordProtected(this.activity, uri);
    }
}
