/*
 * Saves a folder tag with the given name on the IO dispatcher, and only after saving returns
 * records a select_item analytics event carrying that name.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddFolderTagTask(private val activity: HomeActivity) {
    suspend operator fun invoke(name: String) {
        val viewModel = activity.viewModel
        withContext(Dispatchers.IO) {
            SaveFolderTagTask(viewModel, name)()
        }
        activity.analyticsUtils.trackEvent("select_item", "add_folder_tag", null, name)
    }
}
