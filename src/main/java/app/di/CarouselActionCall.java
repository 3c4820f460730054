/*
 * Posts one carousel's dismiss state to the auth API as a coroutine body that takes one argument.
 * invoke makes a copy bound to the given continuation through create, then runs invokeSuspend on
 * it. invokeSuspend builds a three-level map and returns whatever saveCarouselAction returns.
 */
package app.di;

import kotlin.Unit;
import java.util.HashMap;

public final class CarouselActionCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final boolean dismiss;
    public final boolean softDismiss;
    public final String carouselId;
    public final PlanRepository repository;
    public final String token;

    /** The form HomeViewModel.fetchToken builds it in (no continuation yet). */
    public CarouselActionCall(boolean dismiss, boolean softDismiss, String carouselId, PlanRepository planRepository, String token) {
        this(dismiss, softDismiss, carouselId, planRepository, token, null);
    }

    public CarouselActionCall(boolean dismiss, boolean softDismiss, String carouselId, PlanRepository planRepository, String token, kotlin.coroutines.Continuation continuation) {
        // Arity 1 matches Function1, whose only argument is the continuation that invoke receives.
        super(1, continuation);
        this.dismiss = dismiss;
        this.softDismiss = softDismiss;
        this.carouselId = carouselId;
        this.repository = planRepository;
        this.token = token;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new CarouselActionCall(this.dismiss, this.softDismiss, this.carouselId, this.repository, this.token, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((CarouselActionCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is rethrown before any request data is built.
        kotlin.ResultKt.throwOnFailure(result);
        HashMap hashMap = new HashMap();
        // The timestamp is taken when the body runs, not at construction, so each invoke records
        // its own time.
        hashMap.put("time", new Long(System.currentTimeMillis()));
        // Booleans are sent as 1 or 0: dismiss=true with softDismiss=false gives dismiss 1 and
        // softDismiss 0.
        hashMap.put("dismiss", new Long(this.dismiss ? 1L : 0L));
        hashMap.put("softDismiss", new Long(this.softDismiss ? 1L : 0L));
        HashMap hashMap2 = new HashMap();
        hashMap2.put(this.carouselId, hashMap);
        HashMap hashMap3 = new HashMap();
        // The final body is {"records": {carouselId: {time, dismiss, softDismiss}}}, holding one
        // record keyed by the carousel id.
        hashMap3.put("records", hashMap2);
        return this.repository.authApi.saveCarouselAction(this.token, hashMap3);
    }
}
