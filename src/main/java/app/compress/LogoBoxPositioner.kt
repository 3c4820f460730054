package app.compress

import app.docs.callbacks.PdfManager
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry

/**
 * Builds the PDF of each folder of [folders] from its page images (PdfManager): [watermark] as
 * the footer text, into [outputDir], named after the document (its display name, as folderNames
 * names its exports), with the page border and page
 * numbers as set. Blocking: the compress screen runs it on the IO dispatcher. Returns the paths of
 * the PDFs made, in the order of the folders.
 */
class LogoBoxPositioner(
    private val folders: ArrayList<Any>,
    private val viewModel: CompressViewModel,
    private val watermark: String?,
    private val outputDir: String,
    private val pageBorder: Boolean,
    private val pageNumber: Boolean,
) {
    fun run(): ArrayList<String> {
        val files = ArrayList<String>()
        for (item in folders) {
            val folder = item as CachedFolder
            val pages = ArrayList(folder.entries.mapNotNull { (it as FileEntry).path })
            files.add(
                PdfManager.getInstance().createPdfFromImages(
                    pages, watermark ?: "", outputDir, folder.folder.displayName!!, viewModel.app, pageBorder, pageNumber, null
                )
            )
        }
        return files
    }
}
