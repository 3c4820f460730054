package app.pdftools

import pdftools.PdfToolType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds one to usage and total for the tool and for the overall limit. For example, usage 2 and
 * total 7 become 3 and 8.
 */
suspend fun pdfToolUsageRecord(host: ScanCodeTracker, tool: PdfToolType, firstUse: Boolean) {
    // The limit records are read and saved on IO (Room refuses the main thread, where the tools call this).
    withContext(Dispatchers.IO) {
    if (firstUse) {
        host.analyticsUtils.trackEvent(
            "select_item",
            "Pdf_tool_used",
            tool.pdfToolCode
        )
    }
    val toolUsage = host.profileRepository.getLimitByCode(tool.pdfToolCode)!!
    toolUsage.usage ++
    toolUsage.total ++
    val overallUsage = host.profileRepository.getLimitByCode(PdfToolType.PDF_TOOLS_OVERALL_LIMIT.pdfToolCode)!!
    overallUsage.usage ++
    overallUsage.total ++
    host.profileRepository.recordUsage(overallUsage, 1)
    host.profileRepository.recordUsage(toolUsage, 1)
    host.analyticsUtils.sendCountryEvent(0, "pdf-tool-usage-complete")
    }
}
