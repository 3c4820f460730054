/*
 * Sends a new photo string for a token through the auth API's updatePhoto. It is wrapped in the
 * same ProfileLogoUpdateRequest type the logo update uses. invoke copies the call onto the
 * continuation through create, and invokeSuspend builds the request and returns the API result.
 */
package app.di;

import kotlin.Unit;
import mironor.scanner.docs.auth.data.entities.ProfileLogoUpdateRequest;

public final class UpdatePhotoCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;
    /**
     * Passed to the request wrapper as is, with no check or conversion here.
     */
    public final String photo;

    public UpdatePhotoCall(PlanRepository planRepository, String token, String photo, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.photo = photo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new UpdatePhotoCall(this.repository, this.token, this.photo, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UpdatePhotoCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the request is built.
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.updatePhoto(this.token, new ProfileLogoUpdateRequest(this.photo));
    }
}
