/*
 * Delegates to the view model, which refreshes each selected document's upload state on the IO
 * dispatcher.
 */
package app.folder.tasks

import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import app.folder.cache.CachedFolder

internal class ShareListCoroutine(val selectedDocuments: ArrayList<CachedFolder>, val mActivity: FolderActivity) {

    suspend fun run() {
        mActivity.viewModel.processDocumentList(selectedDocuments)
    }

}
