package app.di;

import Ub.A_2;
import mironor.scanner.docs.auth.data.entities.ProfileLogoUpdateRequest;

/**
 * Updates the profile photo for the token, reusing ProfileLogoUpdateRequest as the body.
 */
public final class UpdatePhotoCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final String photo;

    public UpdatePhotoCall(PlanRepository planRepository, String token, String photo, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.photo = photo;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new UpdatePhotoCall(this.repository, this.token, this.photo, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UpdatePhotoCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // This goes to updatePhoto, not updateLogo. Only the endpoint tells the two apart, because
        // the body type is the same.
        return this.repository.authApi.updatePhoto(this.token, new ProfileLogoUpdateRequest(this.photo));
    }
}
