/*
 * Runs the whole folder list through processDocumentList first. It then refreshes, one at a time
 * in list order, each folder whose upload state is UPLOADED.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun refreshUploadedCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    fragment.viewModel.processDocumentList(files)
    for (file in files) {
        if (file.folder.uploadState == SortedFolders.UploadState.UPLOADED) {
            fragment.viewModel.refreshDocument(file)
        }
    }
}
