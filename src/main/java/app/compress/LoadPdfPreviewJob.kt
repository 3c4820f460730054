/*
 * Loads the PDF file held in a Ref into the activity's pdfView, then shows the file's formatted
 * size and the preview container; it is run on the main dispatcher because it changes views.
 */
package app.compress

import android.view.View
import app.config.formatFileSize
import java.io.File
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlin.jvm.internal.Ref

class LoadPdfPreviewJob(
    private val activity: CompressPDFActivity,
    private val fileRef: Ref.ObjectRef<File?>
) {
    suspend fun run() {
        activity.binding.pdfView.recycle()
        val stream = fileRef.element
        val displayer = activity.binding.pdfView.fromFile(stream)
        displayer.enableSwipe(true)
        displayer.enableDoubletap(true)
        displayer.spacing(5)
        displayer.load()
        // Throws NullPointerException if the Ref holds null; File.length() returns 0 for a file
        // that does not exist.
        val size = formatFileSize(fileRef.element!!.length())
        activity.binding.infoText.text = size
        activity.binding.previewContainer.visibility = View.VISIBLE
    }
}
