package app.webview

import android.view.View
import app.startup.StorageMode
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.creations.ui.cards.details.CardDetailsActivity
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import mironor.scanner.docs.year_end_review.ui.YerActivity
import kotlin.jvm.internal.Ref
import com.google.android.material.snackbar.Snackbar

/**
 * Shared click handler: [clickType] selects the action, which either dismisses the snackbar
 * held in [target] or stores the chosen [StorageMode] in it.
 */
class ActionClickListener(
    private val clickType: Int,
    private val target: Ref.ObjectRef<Any?>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Types 3 to 5 store a StorageMode in target, 8 hands target and the view to PdfActivity,
        // and every other value dismisses through dismissSnackbar. That includes any value above
        // 14.
        when (clickType) {
            0 -> { // InAppWebViewActivity
                InAppWebViewActivity.defaultValue
                dismissSnackbar()
            }
            1 -> { // CardDetailsActivity
                CardDetailsActivity.DEFAULT_FLAG
                dismissSnackbar()
            }
            2 -> { // CardActivity
                CardActivity.DEFAULT_INDEX
                dismissSnackbar()
            }
            3 -> {
                // These branches replace target.element. If the same Ref is later used by a
                // dismissing type, the cast to Snackbar throws on the StorageMode held there.
                target.element = StorageMode.CLOUD_LOCAL
            }
            4 -> {
                target.element = StorageMode.LOCAL
            }
            5 -> {
                target.element = StorageMode.ONLY_CLOUD
            }
            6 -> { // DocumentActivity
                DocumentActivity.NO_FLAG
                dismissSnackbar()
            }
            7 -> { // PageActivity
                PageActivity.DEFAULT_MODE3
                dismissSnackbar()
            }
            8 -> { // PdfActivity
                // PdfActivity receives the Ref and the clicked view itself and does not go through
                // dismissSnackbar.
                PdfViewActivity.dismissSnackBar(target, view)
            }
            9 -> {
                dismissSnackbar()
            }
            10 -> { // PDFToolsMenuActivity
                PDFToolsMenuActivity.DEFAULT_TOOL_INDEX
                dismissSnackbar()
            }
            11 -> { // ImageViewActivity
                ImageViewActivity.DEFAULT_VALUE
                dismissSnackbar()
            }
            12 -> { // SelectPageActivity
                SelectPageActivity.singlePageUri
                dismissSnackbar()
            }
            13 -> { // SelectPDFActivity
                SelectPDFActivity.NO_FLAG
                dismissSnackbar()
            }
            14 -> { // ProfileActivity
                ProfileActivity.DEFAULT_INT
                dismissSnackbar()
            }
            else -> { // YerActivity
                YerActivity.initialIndex
                dismissSnackbar()
            }
        }
    }

    /**
     * target.element must be null or a Snackbar. Null does nothing, and any other type throws
     * ClassCastException at the cast.
     */
    private fun dismissSnackbar() {
        val snackbar = target.element as Snackbar?
        if (snackbar != null) {
            snackbar.dismiss()
        }
    }
}
