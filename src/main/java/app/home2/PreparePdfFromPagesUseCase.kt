package app.home2

import folders.PdfExporter

/**
 * The PDF export in the PDF writer's argument order (PdfExporter.exportPdf: pages, watermark,
 * output folder, document name, page border, page numbers, password), under the name and form
 * GenerateFileName calls it by. Returns the written PDF's path.
 */
class PreparePdfFromPagesUseCase(private val exporter: PdfExporter) {
    suspend fun execute(
        pages: java.util.ArrayList<*>, watermark: String?, outputPath: String, name: String,
        pageBorder: Boolean, pageNumbers: Boolean, password: String?
    ): String = exporter.exportPdf(pages, watermark, outputPath, name, pageBorder, pageNumbers, password) as String
}
