/*
 * Refreshes the scans on Dispatchers.IO to obtain a document id. It then starts a new
 * DocumentActivity for that id and finishes this one.
 */
package app.document.actions

import android.content.Intent
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentActivity.openDocumentCoroutine2(documentList: ArrayList<ScanEntry>) {
    val id = withContext(Dispatchers.IO) {
        viewModel.refreshItemCoroutine(documentList)
    }

    val intent = Intent(this@openDocumentCoroutine2, DocumentActivity::class.java)
    intent.putExtra("DOCUMENT_ID", id)
    intent.putExtra("isFromPassword", false)
    this.startActivity(intent)
    // Finishing removes this instance, so Back skips it.
    finish()
    viewModel.isLoading.value=false
}
