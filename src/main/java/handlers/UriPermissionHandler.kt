package handlers

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.pdftools.PdfPageList
import app.pdftools.processPdfCoroutine
import kotlinx.coroutines.launch
import mironor.scanner.docs.core.utils.FlowState
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

/**
 * The password dialog's answer for a protected PDF picked in the PDF tools menu
 * (PermissionRequestCoroutine): the import goes on with the entered password.
 */
class UriPermissionHandler(
    private val activity: PDFToolsMenuActivity,
    private val uri: Uri,
    private val callback: (FlowState<Pair<Unit, PdfPageList?>>?) -> Unit
) : (String) -> Unit {
    override fun invoke(password: String) {
        activity.lifecycleScope.launch {
            processPdfCoroutine(activity, uri, password, callback)
        }
    }
}
