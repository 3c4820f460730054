/*
 * Runs the CrossPosition check for PdfToolType.SUPER_COMPRESS on the IO dispatcher, then invokes
 * CompressIconUpdater with that result on the main dispatcher, so run must be called from a
 * coroutine.
 */
package app.compress

import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

internal class CompressCheckJob(
    private val activity: CompressPDFActivity
) {
    suspend fun run() {
        val viewModel = activity.viewModel

        val result =
            withContext(Dispatchers.IO) {
                CrossPosition(viewModel, PdfToolType.SUPER_COMPRESS).run()
            }

        withContext(Dispatchers.Main) {
            (CompressIconUpdater(result, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
