/*
 * Reads the user's plan from the activity's preferences helper on the calling thread. It then
 * switches to the main dispatcher to run PlanDetailsLauncher with that plan.
 */
package app.profile2

import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFetchCoroutine(val activity: ProfileActivity) {
    suspend fun run() {
        val actions = activity.sharedPreferencesHelper
        val me = actions.getPlan()
        withContext(Dispatchers.Main,
            PlanDetailsLauncher(activity, me, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }
}
