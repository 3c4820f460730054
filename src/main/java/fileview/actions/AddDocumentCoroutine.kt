/*
 * Adds one document to the file view by passing it to processDocumentList wrapped in a single-item
 * list, with no refresh afterwards.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

class AddDocumentCoroutine(private val document: CachedFolder, private val fragment: FileViewFragment) {

	suspend operator fun invoke() {
		val list: MutableList<CachedFolder> = arrayListOf()
		list.add(document)

		fragment.viewModel.processDocumentList(list)
	}
}
