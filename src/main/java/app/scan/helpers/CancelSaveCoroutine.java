/*
 * Coroutine body that sets the scan view model's save job's running value to a new AtomicBoolean
 * holding true, when a save job exists; with no save job it does nothing.
 */
package app.scan.helpers;

import kotlinx.coroutines.CoroutineScope;
import app.permissions.PaperCornerDetector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose saveJob is read when the body runs, not when the coroutine is created.
     */
    public final ScanViewModel this$0;

    public CancelSaveCoroutine(ScanViewModel scanViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = scanViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CancelSaveCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaperCornerDetector paperCornerDetector = this.this$0.saveJob;
        // A null saveJob is skipped without error.
        if (paperCornerDetector != null) {
            // ScanViewModel.onCleared does the opposite, setting a new AtomicBoolean holding
            // false.
            paperCornerDetector.setRunning(new AtomicBoolean(true));
        }
        return Unit.INSTANCE;
    }
}
