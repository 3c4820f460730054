/*
 * Adds one document to the file view by running it through processDocumentList as a single-item
 * list, then refreshes that same document once processing has returned.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

class AddAndRefreshCoroutine(
	private val document: CachedFolder,
	private val fragment: FileViewFragment
) {

	suspend operator fun invoke() {
		val documents: MutableList<CachedFolder> = arrayListOf()

		documents.add(document)

		fragment.viewModel.processDocumentList(documents)
		fragment.viewModel.refreshDocument(document)
	}
}
