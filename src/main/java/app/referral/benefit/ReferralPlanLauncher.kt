/*
 * Routes the referral-benefit action by plan. It loads the plan record on the IO dispatcher and
 * sends Free-plan users to the plans screen through a deep link; any other plan starts
 * FetchReferralBenefit on the view model's scope.
 */
package app.referral.benefit

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.referral.actions.FetchReferralBenefit
import referral.LoadPlanRecord

suspend fun ReferralBenefitFragment.ReferralPlanLauncher() {
    val vm = getReferralViewModel()
    val plan = withContext(Dispatchers.IO) { LoadPlanRecord(vm) }
    // Because ignoreCase is false, the match is case-sensitive, so only the exact name "Free"
    // takes this branch.
    if (plan.name.equals("Free", false)) {
        // Users on the free plan are sent to the plans screen
        val intent = Intent("android.intent.action.VIEW")
        intent.putExtra("referralCode", referralCode)
        intent.data = Uri.parse("acmescanner://deeplinks.example/plans?source=referral_benefit")
        startActivityForResult(intent, 702)
        return
    }
    // A null referralCode starts no fetch.
    referralCode?.let {
        val viewModel = getReferralViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) { FetchReferralBenefit(viewModel, it).execute() }
    }
}
