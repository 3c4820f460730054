package fileview.actions;

import app.util.coroutines.CoroutineScope;
import app.util.kotlin.SuspendLambda;
import app.util.kotlin.core.Unit;
import app.util.kotlin.coroutines.Continuation2;
import app.util.kotlin.functions.Function2;
import app.util.kotlin.intrinsics.CoroutineSingletons;
import app.util.kotlin.result.ResultKt;

public final class NotifyAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentListAdapter adapter;

    public NotifyAdapterCoroutine(DocumentListAdapter $receiver, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = $receiver;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NotifyAdapterCoroutine(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NotifyAdapterCoroutine coroutine = (NotifyAdapterCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DocumentListAdapter documentListAdapter = this.adapter;
        documentListAdapter.notifyDataSetChanged();
        documentListAdapter.viewModel.emptyState.m(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
