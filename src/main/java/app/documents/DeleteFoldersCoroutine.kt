package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.ui.document.page.PageActivity

/**
 * The page screen's delete of the whole document, when its last page is deleted
 * (DeletePageCoroutine): the document goes (DeleteItemsJob, the view model's folder delete, off the
 * main thread) and the screen closes with the result it has already set.
 */
suspend fun PageActivity.DeleteFoldersCoroutine() {
    val folder = viewModel.result.value ?: return
    withContext(Dispatchers.IO, DeleteItemsJob(viewModel, listOf(folder), null) as suspend CoroutineScope.() -> Any?)
    finish()
}
