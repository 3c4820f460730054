/*
 * Coroutine task that ends the page-selection screen, handing a result intent back to whoever
 * started it.
 */
package pageselector;

import android.content.Intent;

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishWithResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageActivity activity;
    public final Intent resultIntent;

    public FinishWithResultTask(SelectPageActivity selectPageActivity, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.activity = selectPageActivity;
        this.resultIntent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishWithResultTask(this.activity, this.resultIntent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Invoke builds a fresh task for the continuation, runs the body with Unit, and returns
        // Unit.
        FinishWithResultTask task = (FinishWithResultTask) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // -1 is the platform's RESULT_OK; the result must be set before finish, or the caller
        // would not receive this intent.
        this.activity.setResult(-1, this.resultIntent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
