/*
 * Applies the add-password flow's inputs to a cached document, acting only for action 0 and then
 * expecting at least one input. The folder name gets the secure prefix, the first input becomes
 * its password, and it is no longer temporary.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import kotlinx.coroutines.launch
import pdftools.PdfToolType
import mironor.scanner.docs.pdf.R

class AddPasswordFlowInputs(
    private val document: CachedFolder,
    private val activity: PdfViewActivity
) : (Int, List<String>) -> Unit {

    override fun invoke(action: Int, inputs: List<String>) {
        if (action == 0) {
            val title = activity.getString(R.string.secure_prefix)
            document.folder.displayName = title + document.folder.displayName
            document.folder.folderPassword = inputs[0]
            document.folder.isTemporary = false
            // The calls are made in this order: save the document, record the add-password tool
            // use, reopen the document by its id, then finish this activity.
            activity.lifecycleScope.launch {
                activity.viewModel.updateDocument(document)
                activity.pdfToolsLimitUtil.launchCheck(PdfToolType.ADD_PASSWORD, true)
                activity.openDoc(document.folder.id, true)
                activity.finish()
            }
        }
    }
}
