/*
 * Runs an update task for the given document on the IO dispatcher and, once it returns, sends the
 * document's id back as the activity result and finishes.
 */
package pageselector

import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SelectPageActivity.DocumentResultSender(document: CachedFolder) {
    withContext(Dispatchers.IO) {
        (UpdateDocumentTask(viewModel, document, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
    val intent = Intent()
    intent.putExtra("isFromPassword", false)
    intent.putExtra("id", document.folder.id)
    setResult(Activity.RESULT_OK, intent)
    finish()
    // postValue queues the change for the main thread instead of setting it at once.
    viewModel.loading.postValue(false)
}
