/*
 * Prepares for link sharing only those selected documents whose upload state is UPLOADED, using
 * the activity's view model. Other documents are skipped silently.
 */
package app.folder.tasks

import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import app.folder.cache.CachedFolder

internal class UploadedDocumentsCoroutine(val selectedDocuments: ArrayList<CachedFolder>, val mActivity: FolderActivity) {

    suspend fun run() {
        selectedDocuments.forEach { document ->
            if (document.folder.uploadState == SortedFolders.UploadState.UPLOADED) {
                mActivity.viewModel.prepareShareLink(document)
            }
        }
    }
}
