package mironor.scanner.docs.pdf.ui.pdfconverter

import android.net.Uri
import app.docs.callbacks.PdfManager

/**
 * PdfConverterService's import: reads the pages of each PDF handed to it (rendered to images, with
 * its password where it has one, as the PDF tools' import reads them), moving the service's
 * progress notification on to each PDF; returns the page image paths per PDF, in order.
 */
fun ImportPdfCoroutine(
    pdfUris: Array<String>?,
    service: PdfConverterService,
    hasPasswords: Array<Boolean>,
    passwords: Array<String>?
): ArrayList<ArrayList<String>> {
    val results = ArrayList<ArrayList<String>>()
    pdfUris?.forEachIndexed { index, uri ->
        PdfConverterService.updateNotification(service, index + 1)
        results.add(
            PdfManager.getInstance().loadPdfPages(Uri.parse(uri), service, hasPasswords[index], passwords?.getOrNull(index) ?: "", null)
        )
    }
    return results
}
