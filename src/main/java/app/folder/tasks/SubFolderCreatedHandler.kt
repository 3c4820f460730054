/*
 * Creates a subfolder with the given name under the view model's currentDocumentId on
 * Dispatchers.IO, then logs a sub_folder_created event labelled with that name.
 */
package app.folder.tasks

import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubFolderCreatedHandler(private val activity: FolderActivity) {
    suspend operator fun invoke(subFolderName: String) {
        val viewModel = activity.viewModel
        val currentDocumentId = viewModel.currentDocumentId

        withContext(
            Dispatchers.IO,
            CreateFolderCoroutine(currentDocumentId, viewModel, subFolderName, null)
        )

        // Sent only after the creation work returns.
        activity.analyticsUtils.trackEvent(
            eventName = "select_item",
            parameter = "sub_folder_created",
            value = null,
            label = subFolderName
        )
    }
}
