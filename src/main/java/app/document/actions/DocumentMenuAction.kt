/*
 * Turns a document menu choice into an action on the owning DocumentActivity. Each instance binds
 * one cached document and one action index. Calling it picks the action by that index: rename,
 * return, save with a watermark, save to the app folder, download compressed, share, share a link,
 * or print. Suspend actions run in the activity's lifecycleScope on the main dispatcher, so they
 * stop when that scope is cancelled.
 */
package app.document.actions

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * It implements a plain function type, so an instance can be passed wherever a () -> Unit click
 * handler is expected.
 */
class DocumentMenuAction(
    val activity: DocumentActivity,
    val document: CachedFolder,
    val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Indexes 0 to 6 map to fixed actions, and any other value, including a negative one,
        // falls through to printing.
        when (actionIndex) {
            0 -> {
                activity.renameDocument(document)
            }
            1 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "delFolder",
                    null,
                    null
                )
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ReturnDocumentAction(document, activity)()
                }
            }
            2 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    saveSingleScanWithWatermark(activity, document)
                }
            }
            3 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    saveScanToAppFolder(activity, document)
                }
            }
            4 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "downloadCompress",
                    null,
                    "document"
                )
                activity.launchDocumentTask(document)
            }
            5 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // ShareDocumentAction is cast to a suspend block on a CoroutineScope and run
                    // with an empty context, so it stays on the main dispatcher.
                    kotlinx.coroutines.withContext(kotlin.coroutines.EmptyCoroutineContext, ShareDocumentAction(document, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                }
            }
            6 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.shareDocumentLink()
                }
            }
            else -> {
                // printDocument is called on the companion object with the activity passed in
                // explicitly.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    DocumentActivity.printDocument(activity)
                }
            }
        }
    }
}
