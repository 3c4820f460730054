/*
 * Builds a PDF for a stored document and opens it in PdfViewActivity. It fetches the document by
 * id and reads the watermark, border and page-number preferences. It generates the PDF on the IO
 * dispatcher into cacheDir/example_cache. It records a VIEW_PDF use of the tool limit and starts
 * the viewer on the main thread.
 */
package app.pdftools

import mironor.scanner.docs.pdf.R

import android.content.Intent
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity as PdfActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
import java.io.File

internal suspend fun openPdfViewerCoroutine(importImages: PDFToolsMenuActivity, openFolderRequest: Long) {
    val pdfIntent = Intent(importImages, PdfActivity::class.java)
    val cacheDir = File(importImages.cacheDir, "example_cache")
    // The directory is made before generatePdf writes into outputDir.
    if (!cacheDir.exists())
        cacheDir.mkdir()
    val document = importImages.viewModel.fetchDocument(openFolderRequest)

    // If the document or its entries are null, nothing is generated, recorded or started.
    document?.entries?.let { pdfPages ->
        val viewModel = importImages.viewModel
        val watermark =
            importImages.sharedPrefs.getString(importImages.getString(R.string.watermark_key), "")
        val outputDir = cacheDir.absolutePath
        val folder: SortedFolders = document.folder
        // The !! throws if the folder has no displayName, before any PDF is made.
        val displayName = folder.displayName!!
        val addBorder = importImages.sharedPrefs.getBoolean(importImages.getString(R.string.page_border_key), false)
        val addNumber = importImages.sharedPrefs.getBoolean(importImages.getString(R.string.page_number_key), false)
        val folderPassword = folder.folderPassword
        val pdfUri = withContext(Dispatchers.IO) {
            viewModel.generatePdf(
                pdfPages,
                watermark,
                outputDir,
                displayName,
                addBorder,
                addNumber,
                folderPassword
            )
        }
        pdfIntent.putExtra("PDF_NAME", document.folder.displayName)
        pdfIntent.putExtra("DOCUMENT_ID", openFolderRequest)
        pdfIntent.putExtra("PDF_URI", pdfUri)
        // Usage is recorded only after generatePdf returns without throwing.
        pdfToolUsageRecord(importImages.pdfToolsLimitUtil, PdfToolType.VIEW_PDF, true)
        withContext(Dispatchers.Main) {
            importImages.startActivity(pdfIntent)
        }
    }
}
