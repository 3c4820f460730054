/*
 * Runs the CrossPosition check for PdfToolType.SUPER_COMPRESS on the IO dispatcher and, only when
 * it returns true, sets the preview icon to compress_btn back on the caller's dispatcher; a false
 * result leaves the icon unchanged.
 */
package app.compress

import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

internal class ShowCompressIconFallbackJob(
    private val activity: CompressPDFActivity
) {
    suspend fun run() {
        val viewModel = activity.viewModel

        withContext(Dispatchers.IO) {
            CrossPosition(viewModel, PdfToolType.SUPER_COMPRESS).run()
        }.takeIf { it }?.let {
            activity.binding.previewIcon.setImageResource(R.drawable.compress_btn)
        }
    }
}
