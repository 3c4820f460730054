package app.scan.helpers;

import app.coroutines.CoroutineScope;
import app.permissions.PaperCornerDetector;
import app.util.continuation.Continuation2;
import app.util.functions.Function2;
import app.util.intrinsics.CoroutineSingletons;
import app.util.kotlin.SuspendLambda;
import app.util.result.ResultKt;
import app.util.unit.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Calls setRunning with true on the current saveJob. When no saveJob exists it does nothing.
 */
public final class CancelSaveCoroutine extends SuspendLambda implements Function2 {
    public final ScanViewModel this$0;

    public CancelSaveCoroutine(ScanViewModel scanViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = scanViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelSaveCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CancelSaveCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // saveJob is read once, so a job assigned after this point is not touched.
        PaperCornerDetector paperCornerDetector = this.this$0.saveJob;
        if (paperCornerDetector != null) {
            // onCleared passes false here, the opposite value.
            paperCornerDetector.setRunning(new AtomicBoolean(true));
        }
        return Unit.INSTANCE;
    }
}
