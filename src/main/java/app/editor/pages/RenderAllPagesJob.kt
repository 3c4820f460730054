/*
 * Renders every page of a PDF with Pdfium at the given page size, runs OCR on each bitmap and
 * queues the result with its page number, as ocrImageFiles does for image files. It opens the
 * document, sets pageCount, then starts page jobs in batches and waits for them before closing the
 * document. Unlike ocrImageFiles, it returns only after every page is done.
 */
package app.editor.pages

import android.graphics.Bitmap
import android.util.Log
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfDocument
import java.io.File
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun PdfOcrSearcher.renderAllPages(
    password: String?, pdfPath: File, pageSize: PageSize){
    coroutineScope {
        // An empty password opens the document without one.
        val fd = ParcelFileDescriptor.open(pdfPath, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfDocument: PdfDocument = try {
            if (password != null && password.isEmpty()) {
                pdfiumCore.newDocument(
                    fd,
                    null
                )
            } else {
                pdfiumCore.newDocument(
                    fd,
                    password
                )
            }
        } catch (e: Throwable) {
            fd.close()
            throw e
        }

        try {
            // search compares this count with the queue size to decide when a search with no
            // matches has finished.
            pageCount = pdfiumCore.getPageCount(pdfDocument)

            val jobs = mutableListOf<Deferred<Int>>()

            for (i in 0 until pageCount) {
                val job = async(Dispatchers.IO) {
                    // Pdfium needs the page opened before it can render it.
                    pdfiumCore.openPage(pdfDocument, i)
                    val scale = 1f

                    val width = (pageSize.width / scale).toInt()
                    val height = (pageSize.height / scale).toInt()
                    // There is no size check here: a non-positive width or height makes
                    // createBitmap throw, which fails the scope and reaches the finally block.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // Draws the whole page from the top-left corner into the bitmap, without
                    // annotations.
                    pdfiumCore.renderPageBitmap(
                        pdfDocument, bitmap, i, 0, 0, width,
                        height, false
                    )

                    val ocrText = ocrProcessor.read(bitmap)
                    // Rendered pages always queue a non-null entry, with its page number.
                    synchronized(ocrTexts) {
                        ocrTexts += ocrText
                        pageIndices += i
                    }

                    withContext(Dispatchers.Main) {
                        if (query.isNotBlank()) {
                            search()
                        }
                    }

                    Log.d(PdfOcrSearcher.TAG, "Captured bitmap for page $i")
                }
                jobs.add(job)

                // Same batching as ocrImageFiles: one wait at i = 0, then one at each multiple of
                // MAX_NUM_TASKS.
                if (i % PdfViewActivity.MAX_NUM_TASKS == 0) {
                    jobs.awaitAll()
                    jobs.clear()
                }
            }
            jobs.awaitAll()
        } finally {
            // Closes the document whether the loop ends normally or with an error.
            pdfiumCore.closeDocument(pdfDocument)
        }
    }

}
