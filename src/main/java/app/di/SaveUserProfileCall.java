package app.di;

import Ub.A_2;
import mironor.scanner.docs.auth.data.entities.UserProfile;

/**
 * Saves the given profile under the token; the UserProfile object itself is sent.
 */
public final class SaveUserProfileCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final UserProfile profile;

    public SaveUserProfileCall(PlanRepository planRepository, String token, UserProfile userProfile, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.profile = userProfile;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        // The same profile reference goes to the new instance, so edits made to it before the call
        // runs are sent.
        return new SaveUserProfileCall(this.repository, this.token, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SaveUserProfileCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.repository.authApi.saveUserProfile(this.token, this.profile);
    }
}
