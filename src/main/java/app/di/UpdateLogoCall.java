package app.di;

import Ub.A_2;
import mironor.scanner.docs.auth.data.entities.ProfileLogoUpdateRequest;

/**
 * Sends a new logo for the token, wrapped in a ProfileLogoUpdateRequest.
 */
public final class UpdateLogoCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final String logo;

    public UpdateLogoCall(PlanRepository planRepository, String token, String logo, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.logo = logo;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new UpdateLogoCall(this.repository, this.token, this.logo, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UpdateLogoCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // The logo string goes in unchanged. UpdatePhotoCall uses the same request type to carry
        // the photo.
        return this.repository.authApi.updateLogo(this.token, new ProfileLogoUpdateRequest(this.logo));
    }
}
