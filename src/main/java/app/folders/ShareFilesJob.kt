/*
 * Shares one document's files without watermark or page settings: LoadParams builds the paths on
 * IO, then the share call and a toast follow on the caller's context.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.util2.shareMultiplePDF
import app.util2.showToast
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareFilesJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val list = ArrayList<CachedFolder>()
        list.add(document)
        val vm = activity.viewModel
        val apply = withContext(Dispatchers.IO) {
            LoadParams(vm, list).invoke()
        }
        activity.shareMultiplePDF(apply.toTypedArray())
        // This message differs from the one the filtered share shows.
        val ts = activity.getString(R.string.toast_file_save_mironor)
        activity.showToast(ts).show()
    }
    
}
