/*
 * Deletes tags for the given folder rows on the IO dispatcher, then refreshes the view model and
 * logs an analytics event back on the caller's context.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeleteTagCoroutine(
    res: ArrayList<app.folder.cache.FolderRow>,
    activity: FolderActivity
) {
    withContext(Dispatchers.IO) {
        activity.viewModel.deleteTag(res)
    }
    activity.viewModel.refresh()
    activity.analyticsUtils.logEvent("select_item", "delTagFolder", null, null)
}
