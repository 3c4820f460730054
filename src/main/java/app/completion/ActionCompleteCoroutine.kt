/*
 * Carries out the PDF tool picked on the scan-complete screen. Once checkCode on the fragment's
 * limit util approves the action, it dispatches on the tool type. Some tools go to the hosting
 * DocumentActivity and others open SelectPageActivity for a result. Nothing happens when the check
 * fails or the fragment's view model has no current document. It reads the fragment's view model
 * and listener, so it must run while the fragment is attached.
 */
package app.completion

import android.content.Intent
import android.os.Bundle
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.actionComplete.ScanCompleteFragment
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import pdftools.PdfToolType
import utils.showToast
import app.pdftools.checkCode

internal class ActionCompleteCoroutine(
    private val fragment: ScanCompleteFragment,
    private val action: PdfToolType,
) {
    suspend fun perform() {
        // Tool types not listed in the when fall into the empty else, so they end silently, as
        // does a failed check.
        if (fragment.pdfToolsLimitUtil.checkCode(action)) {
            fragment.getViewModel().currentDocument.value?.let {

                when (action) {
                    PdfToolType.COMPRESS -> {

                        if (fragment.listener != null) {
                            // The listener must be a DocumentActivity, because the cast throws
                            // otherwise; a null listener skips the action.
                            val activity = fragment.listener as DocumentActivity

                            // This reads the activity's own view model, not the fragment's one
                            // that was checked above, so it can still be null here and do nothing.
                            activity.viewModel.currentDocument.value?.let {
                                activity.launchDocumentTask(it)
                            }
                        }
                    }

                    PdfToolType.REARRANGE_PDF -> {
                        val intent =
                            Intent(fragment.requireActivity(), SelectPageActivity::class.java)
                        val b = Bundle()

                        // Rearrange and split differ only in the flag extra, 2003 here and 2001 in
                        // the split case. Both use request code 2001, so the result handler
                        // receives the same code for either.
                        intent.putExtra("DOCUMENT_ID", fragment.getViewModel().currentDocument.value!!.folder.id)
                        b.putInt("flag", 2003)
                        intent.putExtras(b)
                        fragment.startActivityForResult(
                            intent,
                            2001
                        )
                    }

                    PdfToolType.ADD_PASSWORD -> {

                        if (fragment.listener != null) {
                            (fragment.listener as DocumentActivity).launchCurrentDocumentTask()
                        }
                    }

                    PdfToolType.PDF_EDIT -> {
                        if (fragment.listener != null) {
                            val activity = fragment.listener as DocumentActivity

                            activity.viewModel.currentDocument.value?.let {
                                activity.openPdfEditor(it)
                            }
                        }
                    }

                    PdfToolType.SPLIT -> {
                        val intent =
                            Intent(fragment.requireActivity(), SelectPageActivity::class.java)
                        val b = Bundle()
                        // Only split checks isInitialized and shows a toast when it is false; the
                        // other cases rely on the outer let alone.
                        if (fragment.getViewModel().currentDocument.isInitialized) {
                            intent.putExtra("DOCUMENT_ID", fragment.getViewModel().currentDocument.value!!.folder.id)
                            b.putInt("flag", 2001)
                            intent.putExtras(b)
                            fragment.startActivityForResult(
                                intent,
                                2001
                            )
                        } else {
                            fragment.requireActivity()
                                .showToast("Document Not Loaded", null, 1)
                        }
                    }

                    PdfToolType.DIGITAL_SIGNATURE -> {
                        if (fragment.listener != null) {
                            val activity = (fragment.listener as DocumentActivity)

                            activity.viewModel.currentDocument.value?.let {
                                activity.openSignaturePageSelector(it)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
