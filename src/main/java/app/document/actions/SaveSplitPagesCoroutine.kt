package app.document.actions

import app.folder.cache.FileEntry
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/**
 * The split mode's save (DocumentActionClickListener 2, "saveToDocs"): the chosen pages become a
 * new document of their own (DocumentViewModel.createDocument, their images and originals), and
 * the screen leaves split mode.
 */
class SaveSplitPagesCoroutine(
    private val activity: DocumentActivity,
    private val pages: ArrayList<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = pages.map { it as FileEntry }
        activity.viewModel.createDocument(entries.map { it.path }, entries.map { it.filePath })
        activity.viewModel.isSplitMode.value = false
    }
}
