/*
 * Creates a folder inside the current one on the IO dispatcher. It then adds one use to the
 * FOLDER_INSIDE_FOLDER limit record and logs the creation.
 */
package app.folder.tasks

import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

suspend fun createSubFolder(activity: FolderActivity, folderName: String) {
    val currentId = activity.viewModel.currentFolderId
    withContext(Dispatchers.IO) {
        createFolderCoroutine(
            currentId,
            activity.viewModel,
            folderName
        )
    }
    // The !! throws when no record exists for the code, by which time the folder already exists.
    val record = activity.profileRepository.getLimitByCode(
        PdfToolType.FOLDER_INSIDE_FOLDER.pdfToolCode
    )!!
    record.usage += 1L
    record.total++
    activity.profileRepository.recordUsage(record, 1L)
    activity.analyticsUtils.trackEvent("select_item", "sub_folder_created", null, folderName)
}
