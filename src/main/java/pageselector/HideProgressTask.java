/*
 * Coroutine task that hides the progress overlay in the activity's view binding.
 */
package pageselector;

import app.databinding.SelectPageBinding;
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageActivity activity;

    public HideProgressTask(SelectPageActivity selectPageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = selectPageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        HideProgressTask task = (HideProgressTask) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding is read at run time, so the task must not run before the activity has
        // assigned it.
        SelectPageBinding selectPageBinding = this.activity.binding;
        if (selectPageBinding != null) {
            // 8 is View.GONE, so the overlay is hidden and takes no layout space.
            selectPageBinding.rlProgress.setVisibility(8);
            return Unit.INSTANCE;
        }
        // A binding that was never assigned ends with the uninitialized-property error instead of
        // a plain null-pointer error.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
