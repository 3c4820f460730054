/*
 * Reads the plan's AI consent and runs QueryEnabledTask when it is true, or otherwise
 * QueryDisabledTask with the query. Either task runs on the main dispatcher.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenQueryTask(private val activity: HomeActivity, private val query: String) {
    suspend operator fun invoke() {
        // A missing plan or a null consent counts as not consented.
        if (activity.viewModel.profileRepository.getPlan()?.aiConsent != true) {
            withContext(Dispatchers.Main) {
                QueryDisabledTask(activity, query)()
            }
        } else {
            withContext(Dispatchers.Main) {
                QueryEnabledTask(activity)()
            }
        }
    }
}
