/*
 * Calls ensureViewModel, then returns unless a plan record is present and was never premium;
 * otherwise it waits 5000 ms and runs PremiumTrailCoroutine on the main dispatcher.
 */
package app.home3

import app.plan2.UserPlanRecord
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun startPaymentNudgeCoroutine(
    activity: PostersBaseActivity,
) {
    activity.ensureViewModel()
    val record: UserPlanRecord? = null
    if (record == null || record.everPremium) return
    delay(5000L)
    withContext(Dispatchers.Main, PremiumTrailCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
}
