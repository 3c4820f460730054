/*
 * Fetches user metadata from the repository's userProfileApi and passes the repository's
 * userLimit; no token is sent. invoke binds a copy to the continuation through create, and
 * invokeSuspend returns the API result as is.
 */
package app.di;

import kotlin.Unit;

public final class UserMetaCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;

    public UserMetaCall(PlanRepository planRepository, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UserMetaCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserMetaCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PlanRepository planRepository = this.repository;
        // userLimit is read from the repository when the body runs, not captured when the call is
        // built.
        return planRepository.userProfileApi.getUserMetaData(planRepository.userLimit);
    }
}
