package mironor.scanner.docs.pdf.ui.settings.profile

import app.di.PlanRepository
import mironor.scanner.docs.pdf.MironorApp

/**
 * The profile's "cancel your subscription" (ProfileActivity, from a VIEW link with
 * action_profile=cancel): the plans backend cancels the user's subscription, with no reason given.
 * The plan repository does not reach the plans API itself; the app's plans repository does.
 */
suspend fun PlanRepository.cancelSubscription() {
    val plansRepository = MironorApp.appComponent.plansRepositoryProvider.get()
    plansRepository.getResult { plansRepository.cancelSubscription(null) }
}
