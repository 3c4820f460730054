/*
 * Imports a PDF's pages into a folder named after the source file and, when the cloudAutoBackup
 * preference is on, schedules a cloud backup of that folder; returns null when no folder id
 * results and Unit otherwise.
 */
package app.pdfimport

import android.net.Uri
import app.config.getFileName
import mironor.scanner.docs.pdf.ui.pdfconverter.PdfImportWorker
import androidx.preference.PreferenceManager

suspend fun importPdf(
    worker: PdfImportWorker,
    inputUri: String,
    pages: ArrayList<String?>,
    batchSize: Long
): Unit? {
    val folder = worker.importer.updateFolder(
        pages,
        pages,
        getFileName(worker.applicationContext, Uri.parse(inputUri)),
        batchSize,
        false,
        10,
        0
    ) as app.folder.cache.CachedFolder?

    // Without a saved document id there is nothing to back up.
    val folderId = folder?.folder?.id ?: return null
    // The preference defaults to false, so backup stays off until it is set.
    if (PreferenceManager.getDefaultSharedPreferences(worker.sharedPreferences.application).getBoolean("cloudAutoBackup", false)) {
        worker.repository.scheduleCloudBackup(folderId)
    }
    return Unit
}
