/*
 * Gates making a folder inside the current one on the FOLDER_INSIDE_FOLDER share limit. If
 * allowed, it passes a callback that creates the named folder under the activity's lifecycle
 * scope. If not, it logs the premium-wall event and shows the premium wall.
 */
package app.folder.tasks

import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
// createFolderCoroutine is in CreateFolderCoroutine.kt.

suspend fun addFolderCheck(activity: FolderActivity) {
    val allowed = activity.viewModel.checkShareLimit(activity.profileRepository, PdfToolType.FOLDER_INSIDE_FOLDER)
    if (allowed) {
        AdLoadContext.createFolderTracked("Add", activity, { folderName ->
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, and currentFolderId is read when the callback gets a
                // name rather than when the check ran.
                createFolderCoroutine(activity.viewModel.currentFolderId, activity.viewModel, folderName)
            }
        }, activity.lifecycleScope)
    } else {
        activity.analyticsUtils.trackEvent("select_content", "add_folder_premium_wall", null, null)
        AdLoadContext.showPremiumWall(activity, FolderActivityAction(activity, 3))
    }
}
