/*
 * Saves a user profile through the auth API. invokeSuspend sends the token and the UserProfile
 * given at construction as they are, and invoke runs it on a copy that create binds to the
 * continuation.
 */
package app.di;

import kotlin.Unit;
import mironor.scanner.docs.auth.data.entities.UserProfile;

public final class SaveUserProfileCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    /**
     * The profile is shared with copies and sent as the same reference, so any change made to it
     * before the body runs is what gets saved.
     */
    public final UserProfile profile;

    public SaveUserProfileCall(PlanRepository planRepository, String token, UserProfile userProfile, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.profile = userProfile;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new SaveUserProfileCall(this.repository, this.token, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SaveUserProfileCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.saveUserProfile(this.token, this.profile);
    }
}
