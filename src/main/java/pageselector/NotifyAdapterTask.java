/*
 * Coroutine task that asks the activity's page adapter to redraw all rows.
 */
package pageselector;

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotifyAdapterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageActivity activity;

    public NotifyAdapterTask(SelectPageActivity selectPageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = selectPageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyAdapterTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh task is built per call; its body runs with Unit and Unit is returned.
        NotifyAdapterTask task = (NotifyAdapterTask) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Without an adapter the task does nothing and finishes normally.
        PageAdapter pageAdapter = this.activity.pageAdapter;
        if (pageAdapter != null) {
            // Rebinds every visible row, so checkmarks and page numbers are redrawn from the
            // document's current entries.
            pageAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
