package app.document.actions

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Maps a menu position to its action. Any index that is not 0 to 6 prints.
 */
class DocumentMenuAction(
    val activity: DocumentActivity,
    val document: CachedFolder,
    val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                activity.showRenameDialog(document)
            }
            1 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "delFolder",
                    null,
                    null
                )
                // Launched in lifecycleScope on Main, so the work is cancelled if the activity is
                // destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    DocumentDeleteTask(document, activity)
                }
            }
            2 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ScanSaveAction(document, activity)
                }
            }
            3 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ScanCopyAction(document, activity)
                }
            }
            4 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "downloadCompress",
                    null,
                    "document"
                )
                // This runs directly in invoke, not in a coroutine.
                activity.loadDocumentData(document)
            }
            5 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ShareAction(document, activity)
                }
            }
            6 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ShareLinkAction(document, activity)
                }
            }
            else -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    DocumentPrintAction(document, activity)
                }
            }
        }
    }
}
