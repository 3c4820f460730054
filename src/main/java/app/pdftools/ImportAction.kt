/*
 * A no-argument callable that logs a select_item analytics event tagged with its source and
 * "import", then asks the activity to start its import flow.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

internal class ImportAction(
    private val activity: PDFToolsMenuActivity,
    private val source: String,
) : () -> Unit {
    override fun invoke() = openImport()

    private fun openImport() {
        activity.analyticsUtils.trackEvent(
            "select_item",
            source,
            null,
            "import",
        )
        activity.startImport()
    }
}
