/*
 * Imports a shared URI into a cached folder by scanning the given URI lists, named after the file
 * name the activity resolves for the URI.
 */
package app.pdftools

import android.net.Uri
import app.config.getFileName
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun PdfToolsViewModel.importUriTask(
    uri: Uri,
    list: List<List<Uri>>,
    activity: PDFToolsMenuActivity
): CachedFolder? {

    return scanDocuments(

        list,

        list,

        getFileName(activity, uri),

        -666,

        true
    )
}
