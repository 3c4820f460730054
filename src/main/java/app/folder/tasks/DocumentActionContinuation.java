package app.folder.tasks;

import app.folder.cache.CachedFolder;
import app.util.kotlin.Intrinsics;
import app.util.kotlin.SuspendLambda;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import results.ResultKt;
import units.Unit;

/**
 * Hands a tapped folder to FolderActivity.handleUploadAction, using the item listener's activity.
 */
public final class DocumentActionContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ FolderListAdapter adapter;
    public final /* synthetic */ CachedFolder document;

    public DocumentActionContinuation(CachedFolder cachedFolder, FolderListAdapter folderListAdapter, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FolderListAdapter folderListAdapter = this.adapter;
        return new DocumentActionContinuation(this.document, folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentActionContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FolderItemListener k = this.adapter.itemListener;
        // getClass() throws NullPointerException early if itemListener is null, before the
        // document check.
        k.getClass();
        CachedFolder cachedFolder = this.document;
        // Throws if document is null, so handleUploadAction never receives null.
        Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FolderActivity.handleUploadAction(k.activity, cachedFolder);
        return Unit.INSTANCE;
    }
}
