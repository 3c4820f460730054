/*
 * Dialog callback that acts only on result 0. It marks the cached folder as protected and not
 * temporary, stores the first input as its password, and saves it in the activity's lifecycle
 * scope.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.launch

internal class PasswordInputCallback(
    private val document: CachedFolder,
    private val activity: PdfActivity
) : (Int, List<String>) -> Unit {
    override fun invoke(res: Int, inputs: List<String>) {
        // Any other result code leaves the document unchanged.
        if (res == 0) {
            document.folder.displayName =
                activity.getString(R.string.protected_) + document.folder.displayName
            document.folder.folderPassword = inputs[0]
            document.folder.isTemporary = false
            activity.lifecycleScope.launch {
                SaveProtectedDocument(activity, document).run()
            }
        }
    }
}
