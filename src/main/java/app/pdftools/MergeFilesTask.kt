/*
 * Scans each URI group into a cached folder, merges the results into one document on the IO
 * dispatcher, records one merge use, then shows the merged document on the main thread.
 */
package app.pdftools

import android.net.Uri
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
import java.util.ArrayList
// mergeFolders, pdfToolUsageRecord: MergeFoldersTask.kt, PdfToolUsageRecordCoroutine.kt.

suspend fun PdfToolsViewModel.mergeFiles(
    list: List<List<Uri>>,
    activity: PDFToolsMenuActivity
) {

    // Groups whose scan returns null are dropped, so fewer folders than groups may reach the
    // merge.
    val folders =
        list.mapNotNull {

            scanDocuments(it, it, null, -666, true)
        }

    // When nothing was scanned, only the loading flag is cleared and no usage is recorded.
    if (folders.isEmpty()) {
        withContext(Dispatchers.Main) {
            loadingState.value = false
        }
        return
    }

    val merged =
        withContext(Dispatchers.IO) {

            mergeFolders(this@mergeFiles, folders as ArrayList<CachedFolder>)
        }

    pdfToolUsageRecord(activity.pdfToolsLimitUtil, PdfToolType.MERGE, true)

    withContext(Dispatchers.Main) {

        updateViewModel(
            merged,
            activity
        )
    }
}

/** Records the merged document's id on the tools screen, then clears the loading flag. */
private fun PdfToolsViewModel.updateViewModel(merged: CachedFolder, activity: PDFToolsMenuActivity) {
    merged.folder.id?.let { activity.setDocumentId(it.toLong()) }
    loadingState.value = false
}
