/*
 * Refreshes the profile by running the token-based refresh for the activity's view model on the IO
 * dispatcher, suspending the caller until it finishes.
 */
package app.profile2

import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRefreshCoroutine(val activity: ProfileActivity) {
    suspend fun run() {
        val event = activity.viewModel
        withContext(Dispatchers.IO) {
            TokenProfileRefreshCoroutine(event).run()
        }
    }
}
