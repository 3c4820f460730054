/*
 * Reads the overall copy-OCR limit record, asks LimitUtils about a reset once a capped limit is
 * used up, and sets busy to whether use is still allowed.
 */
package app.documents

import plan.LimitUtils
import app.plan2.PdfLimitRecord
import pdftools.PdfToolType

suspend fun DocumentsViewModel.CopyOcrCoroutine2() {
    val usage: PdfLimitRecord = profileRepository.getLimitByCode(PdfToolType.COPY_OCR_OVERALL.pdfToolCode)!!
    if (usage.usage>=usage.maxLimit && usage.maxLimit>-1) {
        LimitUtils.isResetLimit(usage)
        profileRepository.recordUsage(usage, 0L)
    }
    busy = usage.usage < usage.maxLimit || usage.maxLimit == -1
}
