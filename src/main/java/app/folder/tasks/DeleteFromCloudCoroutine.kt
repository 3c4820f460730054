/*
 * Forwards the folder to the view model's prepareShareLink.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun deleteFromCloudCoroutine(document: CachedFolder, activity: FolderActivity) {
    activity.viewModel.prepareShareLink(document)
}
