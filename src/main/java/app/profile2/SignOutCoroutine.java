package app.profile2;

import Ub.A_2;

import app.auth.AuthSessionManager;
import app.auth.AwsUtil;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import wd.C_2;

/**
 * Signs out by clearing the analytics user ID, then the session data, then calling two methods on
 * the shared credentials provider.
 */
public final class SignOutCoroutine extends ac.i_2 implements hc.c_2 {
    public final ProfileViewModel viewModel;

    public SignOutCoroutine(ProfileViewModel profileViewModel, Yb.f_2 continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new SignOutCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((SignOutCoroutine) create((C_2) obj, (Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // A null ID stops later analytics events being tied to the signed-out user.
        this.viewModel.analyticsUtils.firebaseAnalytics.setUserId(null);
        AuthSessionManager authSessionManager = this.viewModel.authUtils;
        authSessionManager.clearSessionData();
        CognitoCachingCredentialsProvider credentialsProvider = AwsUtil.credentialsProvider;
        // Both provider calls need AwsUtil.credentialsProvider to be set already. Sign-out never
        // creates it.
        ac.b_2.i(credentialsProvider);
        credentialsProvider.a();
        CognitoCachingCredentialsProvider currentProvider = AwsUtil.credentialsProvider;
        ac.b_2.i(currentProvider);
        currentProvider.h();
        return A_2.a;
    }
}
