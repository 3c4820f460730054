/*
 * Reports whether a tool is still within its usage limit, and attempts a reset once the limit is
 * reached. A maxLimit of -1 or below skips the check.
 */
package app.folder.tasks

import plan.LimitUtils
import app.di.PlanRepository
import pdftools.PdfToolType

suspend fun usageLimitCheckCoroutine(
    usageRepository: PlanRepository,
    pdfTool: PdfToolType
): Boolean {
    val pdfToolCode = pdfTool.getPdfToolCode()
    val usageCounter = usageRepository.getLimitByCode(pdfToolCode)!!
    // For example, with usage 3 and maxLimit 3 the counter is reset and saved, and true comes back
    // only if usage then falls below maxLimit.
    if (usageCounter.usage >= usageCounter.maxLimit && usageCounter.maxLimit > -1) {
        LimitUtils.isResetLimit(usageCounter)
        usageRepository.recordUsage(usageCounter, 0L)
    }
    return !(usageCounter.usage >= usageCounter.maxLimit && usageCounter.maxLimit > -1)
}
