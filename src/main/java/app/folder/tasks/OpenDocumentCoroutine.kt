/*
 * Opens DocumentActivity for a document under request code 2000. The scan-complete flag is true
 * only when the caller asks for it and the IO check returns a non-null result with showAds true; a
 * null result counts as false.
 */
package app.folder.tasks

import android.content.Intent
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderActivity.OpenDocumentCoroutine(showScanComplete: Boolean, documentId: Long) {
    val viewModel = this.viewModel
    val showScanCompleteMessage: Boolean = withContext(Dispatchers.IO) {
        viewModel.CheckScanCompleteCoroutine()
    }?.showAds == true && showScanComplete
    val intent = Intent(this, DocumentActivity::class.java)
    intent.putExtra("DOCUMENT_ID", documentId)
    intent.putExtra("is_scan_complete_shown", showScanCompleteMessage)
    this.startActivityForResult(intent, 2000)
}
