/*
 * CompressPdfCallback launches this after setting the check icon: the SUPER_COMPRESS CrossPosition
 * check runs on the IO dispatcher, and only a true result sets the preview icon to
 * super_compress_btn on the caller's dispatcher.
 */
package app.compress

import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

internal class ShowCompressIconJob(
    private val activity: CompressPDFActivity
) {
    suspend fun run() {
        val viewModel = activity.viewModel

        withContext(Dispatchers.IO) {
            CrossPosition(viewModel, PdfToolType.SUPER_COMPRESS).run()
        }.takeIf { it }?.let {
            activity.binding.previewIcon.setImageResource(R.drawable.super_compress_btn)
        }
    }
}
