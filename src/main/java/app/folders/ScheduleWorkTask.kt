/*
 * Saves the document through the view model, then schedules background work keyed by its folder
 * id. The update is awaited before scheduling starts.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.util2.AppHelpers
import mironor.scanner.docs.pdf.ui.search.SearchActivity

suspend fun scheduleWorkTask(document: CachedFolder, activity: SearchActivity) {
    activity.viewModel.updateDocument(document)
    activity.mironorWorkScheduler.scheduleDocumentWork(document.folder.id as Long)
}
