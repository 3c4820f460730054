/*
 * Runs the upload action for one folder item from a coroutine. invokeSuspend takes the adapter's
 * item listener and passes the listener's activity and the captured CachedFolder to
 * FolderActivity.handleUploadAction, then returns Unit. create rebuilds the lambda with the same
 * adapter and document for each launch, and invoke runs create and then invokeSuspend.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DocumentActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FileFolderListAdapter adapter;
    public final /* synthetic */ CachedFolder document;

    public DocumentActionContinuation(CachedFolder cachedFolder, FileFolderListAdapter folderListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create passes the document first and the adapter second, matching the constructor's
        // parameter order rather than the field order.
        FileFolderListAdapter folderListAdapter = this.adapter;
        return new DocumentActionContinuation(this.document, folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FolderItemListener k = this.adapter.itemListener;
        // getClass() on the listener throws NullPointerException if the adapter has no
        // itemListener, before any upload work starts.
        k.getClass();
        CachedFolder cachedFolder = this.document;
        Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FolderActivity.handleUploadAction(k.activity, cachedFolder);
        return Unit.INSTANCE;
    }
}
