/*
 * Saves the page screen's current folder on the IO dispatcher, then sets RESULT_OK and finishes
 * the activity. If the result holds no folder, an empty list is saved.
 */
package app.documents

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAndFinishCoroutine(activity: PageActivity) {
    val folders = ArrayList<CachedFolder>()
    val mainImage = activity.viewModel.result.value as CachedFolder?
    if (mainImage != null) folders.add(mainImage)

    withContext(Dispatchers.IO) { activity.viewModel.saveSelectedFolders(folders) }

    activity.setResult(PageActivity.RESULT_OK)
    activity.finish()
}
