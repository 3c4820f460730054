package pageselector

import app.folder.cache.FileEntry
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlin.coroutines.Continuation

/**
 * Saves the page order of the page selector after a drag: PageAdapter has already renumbered
 * the pages' sequences in list order, and each page's file row is written back. The last
 * constructor argument is the completion of the decompiled form, always null.
 */
class SavePageOrderTask(
    private val activity: SelectPageActivity,
    private val pages: ArrayList<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (page in pages) {
            activity.viewModel.documentsRepository.updateFile((page as FileEntry).file)
        }
    }
}
