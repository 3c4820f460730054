/*
 * Runs the chosen PDF tool on the document that DocumentActivity is currently showing. It first
 * suspends on ScanCodeTracker.fetchForCode and stops unless the answer is true. It also stops when
 * no current document is loaded. Depending on the tool type, it then opens a screen, launches a
 * task, or switches the page list into a mode; tool types not listed do nothing.
 */
package app.document.actions

import android.widget.Toast
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import pdftools.PdfToolType
import utils.MiscUtils
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.pdftools.ScanCodeTracker

class PdfToolActionHandler(
    private val activity: DocumentActivity,
    private val tool: PdfToolType,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * This lets the handler stand in for a suspend lambda over a CoroutineScope. The scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // The continuation is handed to fetchForCode, which can either return the answer at once
        // or resume the coroutine later. The result is then cast to Boolean.
        if (!(kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ScanCodeTracker.fetchForCode(activity.pdfToolsLimitUtil, tool, it) } as Boolean)) return
        val viewModel = activity.viewModel
        val currentDocument = viewModel.currentDocument.value ?: return
        when (tool) {
            PdfToolType.DIGITAL_SIGNATURE -> {
                // The signature page selector opens only when the folder already has an id.
                currentDocument.folder.id?.let {
                    activity.openSignaturePageSelector(currentDocument)
                }
            }

            PdfToolType.ADD_PASSWORD -> {
                activity.launchCurrentDocumentTask()
            }

            PdfToolType.SPLIT -> {
                if (activity.pageAdapter != null) {
                    // Split and rearrange both need at least two pages, so a single-page document
                    // shows a toast instead.
                    if (currentDocument.fileCount > 1) {
                        viewModel.isSplitMode.value = true
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.pdf_split_invalid_msg), Toast.LENGTH_LONG).show()
                    }
                }
            }

            PdfToolType.COMPRESS -> {
                activity.launchDocumentTask(currentDocument)
            }

            PdfToolType.PDF_EDIT -> {
                activity.openPdfEditor(currentDocument)
            }

            PdfToolType.REARRANGE_PDF -> {
                if (activity.pageAdapter != null) {
                    activity.analyticsUtils.trackEvent(
                        "select_item", "pageMovedInsideDoc", null, "document"
                    )
                    // For rearranging, selection is enabled without icons and the whole list is
                    // redrawn. The nudge, the AI button and the bottom card are hidden in favour
                    // of the rearrange message, and the options menu is rebuilt.
                    if (viewModel.currentDocument.value?.fileCount!! > 1) {
                        activity.pageAdapter?.clearSelection()
                        activity.pageAdapter?.showSelectionIcon = false
                        activity.pageAdapter?.selectionEnabled = true
                        activity.pageAdapter?.notifyDataSetChanged()

                        activity.binding.tvMessage.text = activity.getString(R.string.rearrange_msg)
                        MiscUtils.show(activity.binding.tvMessage)
                        MiscUtils.hide(activity.binding.llNudgeContainer)
                        activity.updateAiButtonVisibility(false)
                        MiscUtils.hide(activity.binding.cvBottom)
                        activity.invalidateOptionsMenu()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.pdf_split_invalid_msg), Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {}
        }
    }
}
