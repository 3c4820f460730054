/*
 * Runs one of the page screen's save, export or share actions on the selected items, chosen by an
 * integer code when invoked.
 */
package app.documents

import ads.ShareDialogs
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PageActionLauncher (
    private val activity: PageActivity,
    private val selectedItems: ArrayList<Any>,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
       performAction()
    }

    private fun performAction() {
        // Codes 0 and 1 start the two save paths, and 2 exports the pages as a PDF. Any other
        // value shares the pages directly.
        when (actionType) {
            0 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.SaveFilesCoroutine1(selectedItems)
                }
            }

            1 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    SaveFilesCoroutine2(activity, selectedItems)
                }
            }

            2 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    app.documents.ExportPagesCoroutine(selectedItems)
                }
                // This is logged as soon as the export is launched, not after it finishes.
                activity.analyticsUtils.logEvent("select_item", "shareImageAsPDF", null, null)
            }

            else -> {
                activity.analyticsUtils.logEvent("select_item", "shareImg", null, null)
                // Runs synchronously on the caller's thread with no coroutine.
                ShareDialogs.sharePages(selectedItems, activity)
            }
        }
    }
}
