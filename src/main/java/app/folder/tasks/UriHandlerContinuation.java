/*
 * Checks from a coroutine whether the document at a Uri is password protected. invokeSuspend gets
 * the shared PdfManager through getInstance and returns isPasswordProtected(activity, uri) as the
 * coroutine's result, so the launching code receives that answer when the block completes. create
 * rebuilds the block with the same uri and activity for each launch.
 */
package app.folder.tasks;

import android.net.Uri;

import app.docs.callbacks.PdfManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import app.docs.callbacks.PdfManager;

public final class UriHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Uri uri;
    public final /* synthetic */ FolderActivity activity;

    public UriHandlerContinuation(Uri uri, FolderActivity folderActivity, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.activity = folderActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriHandlerContinuation(this.uri, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriHandlerContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PdfManager instance = PdfManager.instance;
        PdfManager pdfManager = PdfManager.getInstance();
        // The check runs directly in this block without switching dispatchers, so it uses whatever
        // dispatcher the caller launched on.
        return pdfManager.isPasswordProtected(this.activity, this.uri);
    }
}
