/*
 * Selects or clears every loaded folder row in one pass, then hands the redraw to the main thread.
 * invokeSuspend walks the folder differ's current list and gives each non-null CachedFolder a
 * running selection number when selected is true, or -1 when it is false. It then launches
 * NotifyAdapterContinuation in the captured scope on the main dispatcher. create stores the
 * launching scope in scope so the body can start that child coroutine.
 */
package app.folder.tasks;

import java.util.List;

import app.folder.cache.CachedFolder;
import androidx.paging.AsyncPagedListDiffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

public final class SelectionIndexContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final /* synthetic */ FileFolderListAdapter adapter;

    public final /* synthetic */ boolean selected;

    public SelectionIndexContinuation(FileFolderListAdapter folderListAdapter, boolean z, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.selected = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionIndexContinuation selectionIndexContinuation = new SelectionIndexContinuation(this.adapter, this.selected, continuation);
        selectionIndexContinuation.scope = obj;
        return selectionIndexContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionIndexContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        FileFolderListAdapter adapter = this.adapter;
        AsyncPagedListDiffer differ = adapter.folderDiffer;
        // The adapter's folderDiffer must already be set; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(differ);
        List<CachedFolder> list = differ.getCurrentList();
        // A null current list is treated as empty, so nothing is marked but the adapter is still
        // refreshed.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        for (CachedFolder cachedFolder : list) {
            if (cachedFolder != null) {
                if (this.selected) {
                    // Numbers continue from the adapter's pendingCount rather than restarting; for
                    // example, with pendingCount 0 and three rows, the rows get 1, 2 and 3, and
                    // pendingCount ends at 3.
                    cachedFolder.selectedIndex = ++adapter.pendingCount;
                    continue;
                } else {
                    // Clearing sets -1 and leaves pendingCount unchanged.
                    cachedFolder.selectedIndex = -1;
                }
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The child coroutine runs on the main dispatcher because it rebinds views and calls
        // setValue.
        BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new NotifyAdapterContinuation(adapter, null));
        return Unit.INSTANCE;
    }
}
