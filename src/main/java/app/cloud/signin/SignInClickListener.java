/*
 * Click handler for the sign-in screen that serves several buttons, choosing its action by the
 * mode fixed at construction. Mode 0 shows the header and hides the extra text. Mode 1 shows the
 * content layout and launches NavigateAfterSignInCoroutine on the IO dispatcher. Mode 2 starts the
 * Google sign-in intent. Any other mode validates the typed mobile number and starts mobile
 * sign-in. Every branch throws an uninitialised-property error if the binding or Google client it
 * needs is not yet set.
 */
package app.cloud.signin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.signin.binding.SubscriptionScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import kotlinx.coroutines.Dispatchers;

public final class SignInClickListener implements View.OnClickListener {
    public final int mode;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int mode) {
        this.mode = mode;
        this.activity = signInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes outside 0 to 2, negatives included, all take the mobile-number path in default.
        switch (this.mode) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                int state = SignInActivity.defaultState;
                // Fails fast with a null-parameter error if the listener was built without an
                // activity.
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                SubscriptionScreenBinding binding = signInActivity.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.header).setVisibility(0);
                    // The binding is read again for the second view, so each access gets its own
                    // initialisation check.
                    SubscriptionScreenBinding currentBinding = signInActivity.binding;
                    if (currentBinding != null) {
                        ((TextView) currentBinding.extraText).setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                SignInActivity signInActivity = this.activity;
                int state = SignInActivity.defaultState;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                SubscriptionScreenBinding binding = signInActivity.binding;
                if (binding != null) {
                    // The layout is made visible on the click thread before the background work is
                    // launched, so it is already showing when that work starts.
                    binding.contentLayout.setVisibility(0);
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signInActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NavigateAfterSignInCoroutine(signInActivity, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                SignInActivity signInActivity = this.activity;
                int state = SignInActivity.defaultState;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                GoogleSignInClient googleSignInClient = signInActivity.googleSignInClient;
                if (googleSignInClient != null) {
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    Intrinsics.checkNotNullExpressionValue(signInIntent, "mGoogleSignInClient.signInIntent");
                    // The Google sign-in result comes back to the activity under request code
                    // 1003.
                    signInActivity.startActivityForResult(signInIntent, 1003);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            }
            default: {
                SignInActivity signInActivity = this.activity;
                int state = SignInActivity.defaultState;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                SubscriptionScreenBinding binding = signInActivity.binding;
                if (binding != null) {
                    // The raw text is taken with no trimming, so any spaces reach the validity
                    // check as typed.
                    String mobileNumber = ((EditText) binding.inputField).getText().toString();
                    if (SignInActivity.isValidIndianMobile(mobileNumber)) {
                        // Only "91" is put in front of the typed text; nothing else is changed, so
                        // the number passed on is the checked input with that prefix.
                        signInActivity.startMobileSignIn("91" + mobileNumber);
                        return;
                    }
                    // An invalid entry only shows a long toast with error_valid_no; no sign-in
                    // starts.
                    Toast.makeText(signInActivity.getApplicationContext(), signInActivity.getString(R.string.error_valid_no), 1).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
