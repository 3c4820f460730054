package app.compress

import android.view.View
import config.formatFileSize
import java.io.File
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlin.jvm.internal.Ref

class LoadPdfPreviewJob(
    private val activity: CompressPDFActivity,
    private val fileRef: Ref.ObjectRef<File?>
) {
    /**
     * Touches views, so callers run it on Main. Throws if fileRef holds no file when the size is
     * read.
     */
    suspend fun run() {
        activity.binding.pdfView.r()
        val stream = z4.a_2(fileRef.element, 0)
        val displayer = t4.f_2(activity.binding.pdfView, stream)
        displayer.b = true
        displayer.c = true
        displayer.m = 5
        displayer.a()
        val size = formatFileSize(fileRef.element!!.length())
        activity.binding.sizeText.text = size
        // The preview becomes visible only after the size text is filled in.
        activity.binding.previewContainer.visibility = View.VISIBLE
    }
}
