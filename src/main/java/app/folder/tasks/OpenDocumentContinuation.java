/*
 * Opens one folder from the list. invokeSuspend reads the document's folder id and, when it is
 * present, starts OpenDocumentCoroutine in the activity's lifecycle scope with false and that id.
 * The outer block returns Unit at once and does not wait for the opening coroutine. That coroutine
 * is cancelled if the activity's lifecycle is destroyed.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OpenDocumentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FileFolderListAdapter adapter;
    public final /* synthetic */ CachedFolder document;

    public OpenDocumentContinuation(CachedFolder cachedFolder, FileFolderListAdapter folderListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileFolderListAdapter folderListAdapter = this.adapter;
        return new OpenDocumentContinuation(this.document, folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenDocumentContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FolderItemListener k = this.adapter.itemListener;
        // getClass() throws NullPointerException if the adapter has no itemListener, so nothing is
        // opened.
        k.getClass();
        CachedFolder cachedFolder = this.document;
        Intrinsics.checkNotNullParameter(cachedFolder, "document");
        Number id = cachedFolder.folder.getId();
        // When the folder id is null, nothing is launched and the block simply returns Unit.
        if (id != null) {
            long longValue = id.longValue();
            FolderActivity activity = k.activity;
            activity.getClass();
            // Launching in lifecycleScope ties the work to the activity's lifecycle;
            // EmptyCoroutineContext adds nothing, so the scope's own dispatcher is used.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OpenDocumentCoroutineKt.OpenDocumentCoroutine(activity, false, longValue, continuation));
        }
        return Unit.INSTANCE;
    }
}
