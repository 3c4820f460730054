package app.folder.tasks;

import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import builders.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import lifecycle.LifecycleScopes;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Opens the tapped folder through the item listener's activity.
 */
public final class OpenDocumentContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ FolderListAdapter adapter;
    public final /* synthetic */ CachedFolder document;

    public OpenDocumentContinuation(CachedFolder cachedFolder, FolderListAdapter folderListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FolderListAdapter folderListAdapter = this.adapter;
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
        // getClass() is called only to throw NullPointerException early if itemListener is null.
        k.getClass();
        CachedFolder cachedFolder = this.document;
        Intrinsics.checkNotNullParameter(cachedFolder, "document");
        Number id = cachedFolder.folder.getId();
        // A folder without an id is ignored, and nothing opens.
        if (id != null) {
            long longValue = id.longValue();
            FolderActivity activity = k.activity;
            activity.getClass();
            // The open runs in a scope taken from the activity, not in this block's scope.
            CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, new OpenDocumentCoroutine(activity, false, longValue, null), 3);
        }
        return Unit.INSTANCE;
    }
}
