package app.coupon;

import activityresult.ActivityResult;
import activityresult.ActivityResultListener;
import coroutines.Dispatchers;
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity;
import launcher.CoroutineLauncher;
import lifecyclescope.LifecycleScopes;

public final class TrialResultListener implements ActivityResultListener {
    public TrialResultListener(PremiumTrialScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The action chosen at construction decides how a result is handled. 0 hands it to
     * TrialPaymentResultCoroutine. 1 closes the screen only for result code 23. Any other value
     * closes the screen whatever the result.
     */
    @Override
    public void onResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (action) {
        case 0:
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.activity), Dispatchers.b, null, new TrialPaymentResultCoroutine(result, this.activity, null), 2);
            break;
        case 1:
            if (result.resultCode == 23) {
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
