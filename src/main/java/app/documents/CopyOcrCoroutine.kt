package app.documents

import pdftools.PdfToolType

suspend fun DocumentsViewModel.copyOcrCoroutine() {
    val record = profileRepository.getLimitByCode(PdfToolType.COPY_OCR_OVERALL.pdfToolCode)!!
    // Both counters grow by one, matching the amount of 1 recorded below.
    record.usage += 1
    record.total += 1
    profileRepository.recordUsage(record, 1)
    CopyOcrCoroutine2()
}
