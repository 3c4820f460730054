/*
 * Wraps a single folder in a one-element list and passes that list to the fragment view model's
 * processDocumentList.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun AddToListCoroutine(
    document: CachedFolder,
    fragment: FileViewFragment
) {
    val docs = ArrayList<CachedFolder>()
    docs.add(document)
    val viewModel = fragment.viewModel
    viewModel.processDocumentList(docs)
}
