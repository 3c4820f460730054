package app.pdftools

import pdftools.PdfToolType

/**
 * Adds one to usage and total for the tool and for the overall limit. For example, usage 2 and
 * total 7 become 3 and 8.
 */
suspend fun pdfToolUsageRecord(host: HomeViewModel, tool: PdfToolType, firstUse: Boolean) {
    if (firstUse) {
        host.analyticsUtils.trackEvent(
            "select_item",
            "Pdf_tool_used",
            tool.pdfToolCode
        )
    }
    val toolUsage = host.limitRepository.getLimitByCode(tool.pdfToolCode)
    toolUsage.usage ++
    toolUsage.total ++
    val overallUsage = host.limitRepository.getLimitByCode(PdfToolType.PDF_TOOLS_OVERALL_LIMIT.pdfToolCode)
    overallUsage.usage ++
    overallUsage.total ++
    host.limitRepository.recordUsage(overallUsage, 1)
    host.limitRepository.recordUsage(toolUsage, 1)
    host.analyticsUtils.recordEvent(0, "pdf-tool-usage-complete")
}
