/*
 * A no-argument callable that logs a select_item event carrying its source and "docscan", then
 * launches SelectPDFActivity for a result with multi-select turned off.
 */
package app.pdftools

import android.content.Intent
import android.os.Bundle
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity

internal class OpenPdfSelectorAction(
    private val activity: PDFToolsMenuActivity,
    private val source: String,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() = openSelector()

    private fun openSelector() {
        activity.analyticsUtils.trackEvent(
            "select_item",
            source,
            null,
            "docscan",
        )
        activity.startActivityForResult(
            Intent(activity, SelectPDFActivity::class.java).putExtras(
                Bundle().apply {
                    // The request code is sent both as the "flag" extra and as the request code,
                    // so the result comes back to the activity's onActivityResult under that same
                    // code.
                    putInt("flag", requestCode)
                    putBoolean("multiSelect", false)
                },
            ),
            requestCode,
        )
    }
}
