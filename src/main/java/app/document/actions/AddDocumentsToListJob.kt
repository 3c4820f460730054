package app.document.actions

import ads.ShareDialogs
import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import pdftools.PdfToolType

/**
 * The document screen's add-password flow (UnlockPdfContinuation, for a document with no
 * password): the password dialog; on Set password the name takes the secure prefix, the password
 * is put on the document, which is saved, and the tool's use is counted. As the PDF viewer's
 * AddPasswordFlowInputs does, without reopening (this screen shows the document already).
 */
class AddDocumentsToListJob(private val document: CachedFolder, private val activity: DocumentActivity) {
    fun run() {
        ShareDialogs.showAddPasswordDialog(activity) { action, inputs ->
            if (action == 0) {
                document.folder.displayName = activity.getString(R.string.secure_prefix) + document.folder.displayName
                document.folder.folderPassword = inputs[0]
                document.folder.isTemporary = false
                activity.lifecycleScope.launch {
                    activity.viewModel.updateDocument(document)
                    activity.pdfToolsLimitUtil.launchCheck(PdfToolType.ADD_PASSWORD, true)
                }
            }
        }
    }
}
