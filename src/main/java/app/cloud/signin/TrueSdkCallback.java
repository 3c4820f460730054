/*
 * Receives the outcome of a profile-sharing SDK for SignInActivity. A shared profile makes the
 * activity's content layout visible and launches a TrueCallerSignInJob for that profile on the IO
 * dispatcher in the activity's lifecycle scope. A verification request falls back to the
 * activity's phone-number hint, and a failure only reads the error type.
 */
package app.cloud.signin;

import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.legacy.ITrueCallback;
import com.truecaller.android.sdk.legacy.TrueError;

import app.signin.binding.SubscriptionScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import kotlinx.coroutines.Dispatchers;

public final class TrueSdkCallback implements ITrueCallback {
    public final SignInActivity activity;

    public TrueSdkCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailureProfileShared(TrueError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p0");
        error.getErrorType();
    }

    @Override
    public final void onSuccessProfileShared(TrueProfile profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "p0");
        SignInActivity signInActivity = this.activity;
        SubscriptionScreenBinding subscriptionScreenBinding = signInActivity.binding;
        if (subscriptionScreenBinding != null) {
            subscriptionScreenBinding.contentLayout.setVisibility(0);
            // Because the job runs in the lifecycle scope, it is cancelled when the activity is
            // destroyed, and Dispatchers.IO keeps its work off the main thread.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(signInActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TrueCallerSignInJob(signInActivity, profile).run(cont));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onVerificationRequired(TrueError trueError) {
        int defaultState = SignInActivity.defaultState;
        this.activity.requestPhoneNumberHint();
    }
}
