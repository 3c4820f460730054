/*
 * Reports whether a PDF tool may still be used. A maxLimit of -1 means unlimited, and otherwise
 * usage must stay below maxLimit, so usage 3 with limit 3 gives false.
 */
package sharedlinks

import kotlin.jvm.internal.Intrinsics
import app.plan2.PdfLimitRecord
import pdftools.PdfToolType

suspend fun SharedLinksViewModel.toolUsageCheck(shareMode: PdfToolType): Boolean {
    val planRepository = profileRepository
    val toolText: PdfLimitRecord = planRepository.getPdfLimit(shareMode.pdfToolCode)
    val toolCode = toolText.maxLimit
    if (toolCode == -1) {
        return true
    }
    val boolean = toolText.usage >= toolCode && toolCode > -1
    if (boolean) {
        Intrinsics.checkNotNull(toolText)
        // Runs only when a non-negative limit has been reached, just before false is returned.
        planRepository.recordUsage(toolText, 0L)
    }
    return !(toolText.usage >= toolCode && toolCode > -1)
}
