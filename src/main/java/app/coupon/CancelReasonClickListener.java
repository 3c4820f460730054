/*
 * Handles clicks on the cancel-reason screen, with the action code fixed at construction choosing
 * the behaviour: codes 0 and 1 close the screen, and any other code runs a two-step submit. The
 * feedback card's visibility marks the step: while it shows, a click validates the reason and
 * swaps to the success view; once it is hidden, the next click logs the choice, shows the progress
 * card and starts the cancellation off the main thread.
 */
package app.coupon;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;


import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;

// Its Kotlin step beside it: CancelSubscriptionAction.kt (CancelSubscriptionActionKt).
public final class CancelReasonClickListener implements View.OnClickListener {
    public CancelReasonClickListener(PremiumCancelReasonActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
        case 0:
            this.activity.finish();
            break;
        case 1:
            this.activity.finish();
            break;
        default:
            if (this.activity.binding.cvFeedback.getVisibility() == View.VISIBLE) {
                if (this.activity.binding.othersInput.getVisibility() == View.VISIBLE) {
                    Editable text = this.activity.binding.othersInput.getText();
                    // Blank covers whitespace, so input of three spaces gets the toast and the
                    // card stays up for another try.
                    if (text != null && !StringsKt.isBlank(text)) {
                        this.activity.reason = this.activity.binding.othersInput.getText().toString();
                        this.activity.binding.cvFeedback.setVisibility(View.GONE);
                        this.activity.binding.successView.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(this.activity.getBaseContext(), "Others reason cannot be empty", 1).show();
                    }
                } else {
                    // Here the reason is the radio label that the check listener already stored.
                    this.activity.binding.cvFeedback.setVisibility(View.GONE);
                    this.activity.binding.successView.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.analyticsUtils.trackEvent("select_item", "cancel_anyways", null, null);
                this.activity.analyticsUtils.trackEvent("select_item", "reasons_cancel_subs", null, this.activity.reason);
                // Shown before the launch so the spinner covers the whole cancellation.
                this.activity.binding.progressLayout.progressCard.setVisibility(View.VISIBLE);
                // The lifecycle scope cancels this job if the activity is destroyed mid-request.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> CancelSubscriptionActionKt.cancelSubscription(this.activity, cont));
            }
            break;
        }
    }

    public final int action;
    public final PremiumCancelReasonActivity activity;
}
