/*
 * Updates a profile category through the auth API using a token, a flag and a key-value pair.
 * invokeSuspend passes the four captured values to updateProfileCategory in constructor order and
 * returns its result. invoke runs this on a copy that create binds to the continuation.
 */
package app.di;

import kotlin.Unit;

public final class UpdateProfileCategoryCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    public final boolean enabled;
    public final String key;
    /**
     * key and value are both strings, so their order must stay the same in the constructor, in
     * create and in the API call.
     */
    public final String value;

    public UpdateProfileCategoryCall(PlanRepository planRepository, String token, boolean enabled, String key, String value, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.enabled = enabled;
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UpdateProfileCategoryCall(this.repository, this.token, this.enabled, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UpdateProfileCategoryCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown, so no update is sent.
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.updateProfileCategory(this.token, this.enabled, this.key, this.value);
    }
}
