/*
 * Sends a new logo string to the auth API's updateLogo for a token. invokeSuspend wraps the string
 * in a ProfileLogoUpdateRequest when it runs, and invoke runs it on a copy that create binds to
 * the continuation.
 */
package app.di;

import kotlin.Unit;
import mironor.scanner.docs.auth.data.entities.ProfileLogoUpdateRequest;

public final class UpdateLogoCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    /**
     * The raw string is placed in the request wrapper; nothing here checks or converts it.
     */
    public final String logo;

    public UpdateLogoCall(PlanRepository planRepository, String token, String logo, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.logo = logo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UpdateLogoCall(this.repository, this.token, this.logo, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UpdateLogoCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A new request object is built on each run. UpdatePhotoCall uses the same request type
        // for its photo string.
        return this.repository.authApi.updateLogo(this.token, new ProfileLogoUpdateRequest(this.logo));
    }
}
