/*
 * Records AI consent as granted in the profile repository, then passes the query to
 * updateSharedPreference with true and false.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity

internal class EnableSelectionTask(private val activity: HomeActivity, private val query: String) {
    suspend operator fun invoke() {
        activity.viewModel.profileRepository.updateAiConsent(true)
        activity.viewModel
            .updateSharedPreference(query, true, false)
    }
}
