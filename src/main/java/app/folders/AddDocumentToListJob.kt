/*
 * Passes a single cached folder, wrapped in a one-element list, to AddDocumentsToListJob on the IO
 * dispatcher, using the search activity's view model.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddDocumentToListJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val list1 = ArrayList<CachedFolder>()
        list1.add(document)
        val vm = activity.viewModel
        withContext(Dispatchers.IO) {
            AddDocumentsToListJob(vm, list1).invoke() }
    }

}
