/*
 * Wraps one cached folder in a single-item list and hands it, with the activity's view model, to
 * AddDocumentsToListJob on the IO dispatcher.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddDocumentJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val list2 = ArrayList<CachedFolder>()
        list2.add(document)
        val vm = activity.viewModel
        withContext(Dispatchers.IO) {
            AddDocumentsToListJob(vm, list2).invoke() }
    }

}
