package home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * The folder-name dialog's action when the "folderScreen" notification link opens it: the named
 * folder (tag) is added on IO, and then the click is logged.
 */
class AddFolderFromNotificationAction(private val activity: HomeActivity) {
    suspend operator fun invoke(tag: String) {
        val viewModel = activity.viewModel
        withContext(Dispatchers.IO) { viewModel.addTag(tag) }
        activity.analyticsUtils.trackEvent(
            "select_item",
            "add_folder_from_notification",
            null,
            tag
        )
    }
}
