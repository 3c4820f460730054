package app.folder.tasks;

import app.util.kotlin.SuspendLambda;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import units.Unit;

/**
 * Redraws the whole folder list, then clears the menu listener's loading flag.
 */
public final class NotifyAdapterContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ FolderListAdapter adapter;

    public NotifyAdapterContinuation(FolderListAdapter folderListAdapter, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FolderListAdapter folderListAdapter = this.adapter;
        return new NotifyAdapterContinuation(folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyAdapterContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.adapter.notifyDataSetChanged();
        // Unlike postValue, setValue requires the main thread. SelectionIndexContinuation launches
        // this block on MainDispatcherHolder.dispatcher.
        this.adapter.menuListener.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
