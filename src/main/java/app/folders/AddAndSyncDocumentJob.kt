/*
 * Adds one cached folder through AddDocumentsToListJob, then runs PostInitCoroutine for it, both
 * on the IO dispatcher with the search activity's view model.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAndSyncDocumentJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val list = ArrayList<CachedFolder>()
        list.add(document)
        val vm = activity.viewModel
        withContext(Dispatchers.IO) {
            AddDocumentsToListJob(vm, list).invoke() }
        // This starts only after the add returns, because each withContext suspends until its
        // block finishes.
        withContext(Dispatchers.IO) {
            PostInitCoroutine(vm,document).invoke() }
    }

}
