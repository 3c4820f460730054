/*
 * Decides whether in-PDF search may run by checking its usage limit record, resetting stored usage
 * once the limit is reached.
 */
package app.document.actions

import plan.LimitUtils
import pdftools.PdfToolType

suspend fun DocumentViewModel.checkSearchStateCoroutine() {
    val record = profileRepository.getPdfLimit(PdfToolType.INSIDE_PDF_SEARCH.getPdfToolCode())
    if (record.usage>=record.maxLimit && record.maxLimit>-1) {
        LimitUtils.isResetLimit(record)
        profileRepository.updateUsage(record, value = 0)
    }
    // A maxLimit of -1 means unlimited; otherwise search is allowed only while usage is below
    // maxLimit.
    if (record.maxLimit>record.usage || record.maxLimit==-1)
        isProcessing = true
    else
        isProcessing = false
}
