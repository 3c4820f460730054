/*
 * A coroutine body that takes the next AdUnitConfig off the manager's queue and starts a
 * BlockerAdCountdownTimer for it. When the queue is empty, it does nothing. Each run consumes one
 * entry, so three runs use up the three configs that BlockerAdManager queues.
 */
package ads;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BlockerAdTimerStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockerAdManager manager;

    public BlockerAdTimerStarter(BlockerAdManager blockerAdManager, Continuation continuation) {
        super(2, continuation);
        this.manager = blockerAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockerAdTimerStarter(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockerAdTimerStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BlockerAdManager blockerAdManager = this.manager;
        if (!blockerAdManager.adQueue.isEmpty()) {
            // remove() takes the head of the queue, and the isEmpty check above keeps it from
            // throwing NoSuchElementException.
            AdUnitConfig adUnitConfig = (AdUnitConfig) blockerAdManager.adQueue.remove();
            long duration = ((Number) adUnitConfig.duration).longValue();
            // The total is duration plus 5000, so the timer runs 5 s past the show time. For
            // example, the first config (10000) gives a 15000 ms timer whose show window is
            // elapsed 5000 to 10000.
            CountDownTimer blockerAdCountdownTimer = new BlockerAdCountdownTimer(duration + 5000, duration, this.manager, adUnitConfig);
            blockerAdManager.getClass();
            blockerAdCountdownTimer.start();
        }
        return Unit.INSTANCE;
    }
}
