/*
 * Receives activity results for the trial screen, with the action code choosing the handling: 0
 * hands the result to TrialPaymentResultCoroutine on the IO dispatcher, 1 closes the screen only
 * when the result code is 23, and any other code closes it on every result.
 */
package app.coupon;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TrialResultListener implements ActivityResultCallback<ActivityResult> {
    public TrialResultListener(PremiumTrialScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        ActivityResult result = (ActivityResult) o;
        switch (action) {
        case 0:
            // The null completion is fine because launch supplies the real one when it starts the
            // coroutine.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TrialPaymentResultCoroutine(result, this.activity, null));
            break;
        case 1:
            if (result.getResultCode() == 23) {
                this.activity.finish();
            }
            break;
        default:
            this.activity.finish();
            break;
        }
    }

    public final int action;
    public final PremiumTrialScreenActivity activity;
}
