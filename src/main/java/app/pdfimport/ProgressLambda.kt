/*
 * Progress callback for a PDF import worker: each call stores the page count, total pages and a
 * one-based document index in the worker's shared counters, then publishes them as WorkManager
 * progress data.
 */
package app.pdfimport

import androidx.work.workDataOf
import mironor.scanner.docs.pdf.ui.pdfconverter.PdfImportWorker

class ProgressLambda(
    private val worker: PdfImportWorker,
    private val documentIndex: Int
) : (Int, Int) -> Unit {
    override fun invoke(progress: Int, totalProgress: Int) {
        worker.pageCount.set(progress)
        worker.totalPages.set(totalProgress)
        // Stored one-based, so document index 0 is reported as 1.
        worker.documentIndex.set(documentIndex + 1)

        val progressData = workDataOf(
            "pageCount" to worker.pageCount.get(),
            "totalPages" to worker.totalPages.get(),
            "documentIndex" to worker.documentIndex.get()
        )

        worker.setProgressAsync(progressData)
    }
}
