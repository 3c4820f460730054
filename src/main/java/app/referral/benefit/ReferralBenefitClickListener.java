/*
 * Handles clicks on the referral benefit screen's buttons, choosing the behaviour from the action
 * id it was built with. Ids 0 and 3 navigate to the referral screen, and ids 1 and 2 finish the
 * host activity. Any other id starts a referral benefit fetch in the view model's scope.
 */
package app.referral.benefit;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.referral.actions.FetchReferralBenefit;
import app.referral.actions.ReferralViewModel;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

import kotlinx.coroutines.Dispatchers;

public final class ReferralBenefitClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always takes the same branch.
     */
    public final int actionId;

    public final ReferralBenefitFragment fragment;

    public ReferralBenefitClickListener(
            final ReferralBenefitFragment fragment,
            final int actionId
    ) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int actionId = this.actionId;
        final ReferralBenefitFragment fragment = this.fragment;
        // The id tells which of the screen's buttons this listener serves
        switch (actionId) {
            case 0: {
                final int flags = ReferralBenefitFragment.stableFlags;
                // Uses the action's default argument, so is_root is false.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new ActionReferralBenefitScreenToReferral());
                return;
            }
            case 1: {
                final int flags = ReferralBenefitFragment.stableFlags;
                fragment.getSharedViewModel();
                final Activity activity = fragment.getActivity();
                // getActivity is null when the fragment is detached, in which case the click does
                // nothing further.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 2: {
                final int flags = ReferralBenefitFragment.stableFlags;
                // Differs from case 1 only in calling getSharedViewModel just when the referral
                // view model reports enabled.
                if (fragment.getReferralViewModel().isEnabled()) {
                    fragment.getSharedViewModel();
                }
                final Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                final int flags = ReferralBenefitFragment.stableFlags;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new ActionReferralBenefitScreenToReferral());
                return;
            }
            // Covers every id outside 0 to 3.
            default: {
                final int flags = ReferralBenefitFragment.stableFlags;
                final String referralCode = fragment.referralCode;
                // Without a referral code the click is ignored. With one, FetchReferralBenefit
                // runs on the IO dispatcher in the view model's scope, so it keeps running if the
                // fragment's view goes away and stops when the view model is cleared.
                if (referralCode != null) {
                    final ReferralViewModel viewModel = fragment.getReferralViewModel();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchReferralBenefit(viewModel, referralCode).execute(continuation));
                }
                return;
            }
        }
    }
}
