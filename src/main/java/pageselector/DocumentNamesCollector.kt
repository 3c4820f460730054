/*
 * Collects a cached document's entry paths, runs a save task with them on the IO dispatcher, and
 * if that yields a folder, returns the folder's id as the activity result, finishes and clears
 * loading.
 */
package pageselector

import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SelectPageActivity.DocumentNamesCollector(document: CachedFolder) {
    val entriesPaths = mutableListOf<String>()

    // Entries with a null path are skipped, so the list may be shorter than the entries.
    document.entries.forEach {
        it.path?.let { it1 -> entriesPaths.add(it1) }
    }


    val saveFolderTask = withContext(Dispatchers.IO) {
        (SaveFolderTask(
            viewModel,
            document.folder.displayName,
            false,
            entriesPaths,
            -666L,
            entriesPaths, null
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this) as CachedFolder?
    }
    // A null result skips all of this, so no result is set and loading is not cleared.
    saveFolderTask?.let {
        val intent = Intent()
        intent.putExtra("id", it.folder.id)
        intent.putExtra("pdfSaved", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
        viewModel.loading.value = false
    }
}
