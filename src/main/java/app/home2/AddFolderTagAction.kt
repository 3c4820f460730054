/*
 * Adds a folder tag through the home view model on the IO dispatcher, then logs an analytics event
 * carrying that tag.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddFolderTagAction(private val activity: HomeActivity) {
    suspend operator fun invoke(tag: String) {
        val viewModel = activity.viewModel
        withContext(Dispatchers.IO) { viewModel.addTag(tag) }
        // Logged only after addTag returns.
        activity.analyticsUtils.trackEvent(
            "select_item",
            "add_folder_tag",
            null,
            tag
        )
    }
}
