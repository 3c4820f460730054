/*
 * Coroutine body that rebinds every row of a DocumentListAdapter and then sets the view model's
 * emptyState to false. invoke creates a fresh copy and runs the body immediately.
 */
package fileview.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NotifyAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentListAdapter adapter;

    public NotifyAdapterCoroutine(DocumentListAdapter $receiver, Continuation continuation) {
        super(2, continuation);
        this.adapter = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyAdapterCoroutine(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NotifyAdapterCoroutine coroutine = (NotifyAdapterCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DocumentListAdapter documentListAdapter = this.adapter;
        // notifyDataSetChanged rebinds all rows without item animations, unlike the per-item
        // notify calls with payloads.
        documentListAdapter.notifyDataSetChanged();
        // setValue must be called on the main thread, so this coroutine needs to be launched on
        // the main dispatcher.
        documentListAdapter.viewModel.emptyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
