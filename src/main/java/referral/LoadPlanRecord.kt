package referral

import app.referral.actions.ReferralViewModel

/**
 * The user's stored plan, as the referral benefit screen checks it (ReferralPlanLauncher: a user
 * on the "Free" plan is sent to the plans screen). [name] is null when no plan is stored.
 * Reads the database: call it off the main thread.
 */
class LoadPlanRecord(vm: ReferralViewModel) {
    val name: String? = vm.planRepository.getPlan()?.name
}
