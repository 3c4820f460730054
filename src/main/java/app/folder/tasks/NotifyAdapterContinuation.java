/*
 * Runs on the main dispatcher after SelectionIndexContinuation has changed selection marks in
 * place. It has the adapter rebind every row, then clears the adapter's menu loading flag. Each
 * launch gets its own instance through create, and the body finishes without suspending.
 */
package app.folder.tasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NotifyAdapterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FileFolderListAdapter adapter;

    public NotifyAdapterContinuation(FileFolderListAdapter folderListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileFolderListAdapter folderListAdapter = this.adapter;
        return new NotifyAdapterContinuation(folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyAdapterContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A full rebind is used because the CachedFolder objects were changed in place and no new
        // list was submitted, so the differ has nothing to compare.
        this.adapter.notifyDataSetChanged();
        // Unlike postValue, setValue requires the main thread. SelectionIndexContinuation launches
        // this block on kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher.
        this.adapter.menuListener.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
