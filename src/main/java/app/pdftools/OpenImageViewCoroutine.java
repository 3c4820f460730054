/*
 * Opens ImageViewActivity for one cached document from PDFToolsMenuActivity, packaged as a suspend
 * lambda so a coroutine scope can launch it. create copies the activity and the document into a
 * new instance for each continuation. invoke runs it at once and passes through whatever
 * invokeSuspend returns, which here is the started Intent rather than Unit.
 */
package app.pdftools;

import android.content.Context;
import android.content.Intent;

import app.folder.cache.CachedFolder;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity;

public final class OpenImageViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFToolsMenuActivity this$0;
    public final CachedFolder $document;

    public OpenImageViewCoroutine(CachedFolder cachedFolderDocument, PDFToolsMenuActivity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
        this.$document = cachedFolderDocument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PDFToolsMenuActivity activity = this.this$0;
        return new OpenImageViewCoroutine(this.$document, activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OpenImageViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no activity is started.
        ResultKt.throwOnFailure(obj);
        Context context;
        // The menu activity serves as the Context both for building the Intent and for starting
        // it.
        Intent intent = new Intent(context = this.this$0, ImageViewActivity.class);
        // The receiving screen reads the document id under the key documentId.
        intent.putExtra("documentId", this.$document.getDocument().getId());
        context.startActivity(intent);
        return intent;
    }
}
