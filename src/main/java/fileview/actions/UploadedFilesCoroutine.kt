/*
 * Refreshes, through the view model, only the folders whose upload state is UPLOADED. Unlike
 * refreshUploadedCoroutine, it does not process the list first.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun uploadedFilesCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    for (file in files) {
        if (file.folder.uploadState == SortedFolders.UploadState.UPLOADED) {
            fragment.viewModel.refreshDocument(file)
        }
    }
}
