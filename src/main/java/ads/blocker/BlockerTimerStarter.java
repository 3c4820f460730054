/*
 * Coroutine body that starts a BlockerAdTimer for an activity. The delay is looked up by the
 * activity class's simple name in BlockerAdState.delays. When the countdown finishes, the timer
 * decides whether to show the next queued blocker ad.
 */
package ads.blocker;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.events.LoadingEvent;

import androidx.appcompat.app.AppCompatActivity;

public final class BlockerTimerStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final LoadingEvent condition;
    public final BlockerAdState state;

    public BlockerTimerStarter(BlockerAdState blockerAdState, AppCompatActivity appCompatActivity, LoadingEvent condition, Continuation continuation) {
        super(2, continuation);
        this.state = blockerAdState;
        this.activity = appCompatActivity;
        this.condition = condition;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BlockerTimerStarter(this.state, this.activity, this.condition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockerTimerStarter) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Delay per activity simple name, 0 when none is configured
        Long l = (Long) this.state.delays.get(this.activity.getClass().getSimpleName());
        // Example: an activity whose class is named HomeActivity gets 5000 ms from the default
        // map; any other name gets 0, so the timer finishes almost at once.
        long j = l != null ? l.longValue() : 0L;

        // CountDownTimer posts its callbacks through a Handler, so this coroutine must run on a
        // thread with a Looper, such as the main thread.
        new BlockerAdTimer(j, this.condition, this.activity, this.state).start();
        return Unit.INSTANCE;
    }
}
