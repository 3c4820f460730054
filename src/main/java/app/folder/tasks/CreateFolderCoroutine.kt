/*
 * Creates a folder through the documents repository and refreshes the view. It then counts one use
 * of the folder-inside-folder tool and posts loading and busy updates.
 */
package app.folder.tasks

import pdftools.PdfToolType
import app.events.LoadingEvent

suspend fun createFolderCoroutine(
    folderId: Long?,
    viewModel: SharedLinkViewModel,
    folderName: String
) {
    // A folderId of -1 reaches createTag as null, so -1 and null behave alike, while an id such as
    // 5 passes through unchanged.
    var normalizedId = folderId
    if (normalizedId != null && normalizedId == -1L) {
        normalizedId = null
    }
    viewModel.documentsRepository.createTag(null, normalizedId, folderName)
    viewModel.launchRefresh()
    val pdfToolCode = PdfToolType.FOLDER_INSIDE_FOLDER.getPdfToolCode()
    val usageCounter = viewModel.profileRepository.getLimitByCode(pdfToolCode)!!
    usageCounter.usage++
    usageCounter.total++
    viewModel.profileRepository.recordUsage(usageCounter, 1L)
    viewModel.loadingEvent.postValue(LoadingEvent(true))
    viewModel.isBusy.postValue(false)
}
