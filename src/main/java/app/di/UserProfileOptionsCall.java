/*
 * Fetches user profile options from the repository's homeBannerApi and takes no token or other
 * input. create binds a copy to the continuation, invoke runs invokeSuspend on that copy, and the
 * API result is returned unchanged.
 */
package app.di;

import kotlin.Unit;

public final class UserProfileOptionsCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;

    public UserProfileOptionsCall(PlanRepository planRepository, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UserProfileOptionsCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserProfileOptionsCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Like the categories and new-carousels calls, this goes through homeBannerApi rather than
        // authApi.
        return this.repository.homeBannerApi.getUserProfileOptions();
    }
}
