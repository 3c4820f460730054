/*
 * Saves the document through the view model, then queues background work keyed by the folder's id
 * as a string. If the fragment has no context, for example once it is detached, no work is queued.
 */
package fileview.actions

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import app.folder.cache.CachedFolder
import app.work3.WorkScheduler

class UpdateDocumentCoroutine(private val state: CachedFolder, private val fragment: FileViewFragment) {

	suspend operator fun invoke() {
		fragment.viewModel.updateDocument(state)

		val context = fragment.context
		val scheduler = if (context != null) WorkScheduler.stub(context) else null
		scheduler?.enqueue(state.folder.id.toString())
	}
}
