/*
 * Runs PostInitCoroutine for the given document on the IO dispatcher, passing the folder directly
 * rather than in a list.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDocumentJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val vm = activity.viewModel
        withContext(Dispatchers.IO) {
            PostInitCoroutine(vm, document).invoke() }
    }

}
