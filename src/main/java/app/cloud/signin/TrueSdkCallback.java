package app.cloud.signin;

import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.legacy.ITrueCallback;
import com.truecaller.android.sdk.legacy.TrueError;

import app.signin.binding.SubscriptionScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import wd.N_2;

/**
 * Handles the three outcomes of a Truecaller profile request made from the sign-in screen.
 */
public final class TrueSdkCallback implements ITrueCallback {
    public final SignInActivity activity;

    public TrueSdkCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailureProfileShared(TrueError error) {
        ac.b_2.l(error, "p0");
        // A failure only reads the error type and leaves the screen as it is.
        error.getErrorType();
    }

    @Override
    public final void onSuccessProfileShared(TrueProfile profile) {
        ac.b_2.l(profile, "p0");
        SignInActivity signInActivity = this.activity;
        SubscriptionScreenBinding subscriptionScreenBinding = signInActivity.binding;
        if (subscriptionScreenBinding != null) {
            // The content layout is made visible before the sign-in job is launched with the
            // shared profile.
            subscriptionScreenBinding.contentLayout.setVisibility(0);
            Y6.d_2.F(C.d_2.B(signInActivity), N_2.b, null, new TrueCallerSignInJob(signInActivity, profile, null), 2);
            return;
        }
        ac.b_2.E("binding");
        throw null;
    }

    @Override
    public final void onVerificationRequired(TrueError trueError) {
        int defaultState = SignInActivity.defaultState;
        // When the profile needs verification, sign-in falls back to asking for a phone number
        // hint.
        this.activity.requestPhoneNumberHint();
    }
}
