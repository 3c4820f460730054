/*
 * Click handler for the two choices on the renewal nudge screen. Kind 0 logs a "basic_plan"
 * selection and closes the screen. Any other kind logs "buy" and opens PlansActivity tagged with
 * the source "renewal_expired". Both branches log through the activity's planManager tracker
 * before acting, and they throw if it has not been set.
 */
package app.coupon;

import android.content.Intent;
import android.view.View;

import mironor.scanner.docs.purchase.ui.PlansActivity;
import mironor.scanner.docs.purchase.ui.RenewalNudgeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.config.AnalyticsTracker;

public final class RenewalNudgeClickListener implements View.OnClickListener {
    public final int kind;
    public final RenewalNudgeActivity activity;

    public RenewalNudgeClickListener(RenewalNudgeActivity renewalNudgeActivity, int kind) {
        this.kind = kind;
        this.activity = renewalNudgeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RenewalNudgeActivity renewalNudgeActivity = this.activity;
        switch (kind) {
            case 0:
                int noValue = RenewalNudgeActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(renewalNudgeActivity, "this$0");
                AnalyticsTracker analyticsTracker = renewalNudgeActivity.planManager;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                // The event is sent before finish, so it is recorded even though the screen closes
                // right after.
                analyticsTracker.trackEvent("select_item", "renewal_expired", null, "basic_plan");
                renewalNudgeActivity.finish();
                return;
            default:
                int noValue2 = RenewalNudgeActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(renewalNudgeActivity, "this$0");
                Intent intent = new Intent(renewalNudgeActivity, PlansActivity.class);
                AnalyticsTracker analyticsTracker2 = renewalNudgeActivity.planManager;
                if (analyticsTracker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsTracker2.trackEvent("select_item", "renewal_expired", null, "buy");
                // PlansActivity is started with the SOURCE extra set. This branch does not finish
                // the nudge screen, so it stays below the plans screen in the back stack.
                intent.putExtra("SOURCE", "renewal_expired");
                renewalNudgeActivity.startActivity(intent);
                return;
        }
    }
}
