/*
 * For the selected document, clears a temporary flag and persists that change, logs an analytics
 * event, then hands back the document id with a pdfSaved marker through a finishing task on the
 * main dispatcher.
 */
package pageselector

import android.content.Intent
import mironor.scanner.docs.cloud.service.temporary
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SelectPageActivity.SaveDocumentHandler() {

    // Nothing happens when no document is selected.
    viewModel.selectedDocument.value?.let { cachedDocument ->
        if (cachedDocument.folder.temporary == true) {
            // The flag is cleared before the update so the update task receives it cleared;
            // documents that are not temporary skip the write.
            cachedDocument.folder.temporary  = false
            withContext(Dispatchers.IO) {
                (UpdateDocumentTask(
                    viewModel, cachedDocument, null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
            }
        }

        analyticsUtils.trackEvent(
            "select_content",
            "saveToMironor",
            null,
            toolName
        )
        val intent = Intent()
        intent.putExtra("id", cachedDocument.folder.id)
        intent.putExtra("pdfSaved", true)
        // setValue must run on the main thread, unlike the postValue used in the other savers.
        viewModel.loading.value = false
        withContext(Dispatchers.Main) {
            (FinishWithResultTask(this@SaveDocumentHandler, intent, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)

        }
    }
}
