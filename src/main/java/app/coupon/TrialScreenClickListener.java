package app.coupon;

import android.view.View;

import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity;
import launcher.CoroutineLauncher;
import lifecyclescope.LifecycleScopes;

public final class TrialScreenClickListener implements View.OnClickListener {
    public TrialScreenClickListener(PremiumTrialScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Action 0 closes the screen; every other value starts the trial flow. No dispatcher is passed
     * here, unlike the other launches in these listeners.
     */
    @Override
    public void onClick(View it) {
        switch (action) {
        case 0:
            this.activity.finish();
            break;
        default:
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.activity), null, null, new StartTrialCoroutine(this.activity, null), 3);
            break;
        }
    }

    public final int action;
    public final PremiumTrialScreenActivity activity;
}
