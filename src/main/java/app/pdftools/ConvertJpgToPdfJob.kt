/*
 * Copies each picked Uri into the cache and runs LoadToolPagesCoroutine with those paths on the IO
 * dispatcher; once that returns, it records a JPG_TO_PDF usage, sends a completion analytics event
 * and turns the loading state off.
 */
package app.pdftools

import android.net.Uri
import app.config.copyUriToCache
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
// pdfToolUsageRecord is in PdfToolUsageRecordCoroutine.kt.

internal class ConvertJpgToPdfJob(
    private val uris: List<Uri>,
    private val activity: PDFToolsMenuActivity,
) {
    suspend operator fun invoke() {
        // The copies run one after another on the caller's dispatcher before any IO work starts,
        // so the path list keeps the order of uris.
        val inputUris = ArrayList<String>()
        for (uri in uris) {
            val file = copyUriToCache(activity, uri)
            inputUris.add(file)
        }
        withContext(
            Dispatchers.IO,
            LoadToolPagesCoroutine(
                activity,
                inputUris,
            ),
        )
        pdfToolUsageRecord(activity.pdfToolsLimitUtil, PdfToolType.JPG_TO_PDF, true)
        activity.analyticsUtils.trackEvent("select_item", "jpgToPdfCompleted", null, null)
        activity.viewModel.loadingState.postValue(false)
    }
}
