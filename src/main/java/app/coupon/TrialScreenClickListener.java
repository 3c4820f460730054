/*
 * Handles taps on the trial screen: action 0 closes it, and any other code starts trialCheckout in
 * the activity's lifecycle scope.
 */
package app.coupon;

import android.view.View;

import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

// Its Kotlin step beside it: TrialCheckoutAction.kt (TrialCheckoutActionKt).
public final class TrialScreenClickListener implements View.OnClickListener {
    public TrialScreenClickListener(PremiumTrialScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
        case 0:
            this.activity.finish();
            break;
        default:
            // EmptyCoroutineContext adds nothing, so this runs on the lifecycle scope's
            // main-thread dispatcher, unlike the IO launch used for cancellation, and stops if the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> TrialCheckoutActionKt.trialCheckout(this.activity, cont));
            break;
        }
    }

    public final int action;
    public final PremiumTrialScreenActivity activity;
}
