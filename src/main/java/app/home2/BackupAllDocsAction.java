/*
 * Stops document backup work for a HomeActivity and reports the cancellation to the screen. It
 * cancels the WorkManager unique work named "backupAllDocs", cancels the activity's own work
 * scheduler, and then sets the in-progress-cancel state on the view model's operation state.
 * create makes a fresh instance bound to the same activity for each launch. invoke builds that
 * instance and runs invokeSuspend at once. No step suspends, so all three steps finish inside that
 * one call.
 */
package app.home2;

import app.cloud.signin.DateConverter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.work.WorkManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BackupAllDocsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public BackupAllDocsAction(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupAllDocsAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackupAllDocsAction backupAllDocsAction = (BackupAllDocsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backupAllDocsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and nothing is cancelled.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // Only work enqueued under exactly this unique name is cancelled; when none exists the
        // call has no effect.
        WorkManager.getInstance(homeActivity).cancelUniqueWork("backupAllDocs");
        homeActivity.getMironorWorkScheduler().cancel();
        // The state is set after both cancel calls, so observers see the cancel state only once
        // both stop requests have been issued.
        homeActivity.getViewModel().getOperationState().setValue(DateConverter.convert(InProgressCancelState.IN_PROGRESS_CANCEL_STATE));
        return Unit.INSTANCE;
    }
}
