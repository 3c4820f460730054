/*
 * Fetches a user profile from the auth API with a token, a flag and a key-value pair. These are
 * the same inputs UpdateProfileCategoryCall takes, but they go to getUserProfile instead. invoke
 * runs invokeSuspend on a copy that create binds to the continuation, and the API result is
 * returned unchanged.
 */
package app.di;

import kotlin.Unit;

public final class UserProfileCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    public final boolean enabled;
    public final String key;
    /**
     * key and value are both strings, so their order must match across the constructor, create and
     * the API call.
     */
    public final String value;

    public UserProfileCall(PlanRepository planRepository, String token, boolean enabled, String key, String value, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.enabled = enabled;
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UserProfileCall(this.repository, this.token, this.enabled, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserProfileCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.getUserProfile(this.token, this.enabled, this.key, this.value);
    }
}
