package app.di;

import Ub.A_2;

/**
 * Loads the user profile for the token, passing enabled, key and value through unchanged.
 */
public final class UserProfileCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final boolean enabled;
    public final String key;
    public final String value;

    public UserProfileCall(PlanRepository planRepository, String token, boolean enabled, String key, String value, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.enabled = enabled;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new UserProfileCall(this.repository, this.token, this.enabled, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserProfileCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // This has the same argument shape as UpdateProfileCategoryCall. Key and value are both
        // strings, so swapping them still compiles.
        return this.repository.authApi.getUserProfile(this.token, this.enabled, this.key, this.value);
    }
}
