package app.documents

import pdftools.PdfToolType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The page text copy counted as one copy-OCR use, as the page screen's copy action launches it. */
class CopyOcrCoroutine(private val viewModel: DocumentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.copyOcrCoroutine()
}

suspend fun DocumentsViewModel.copyOcrCoroutine() {
    val record = profileRepository.getLimitByCode(PdfToolType.COPY_OCR_OVERALL.pdfToolCode)!!
    // Both counters grow by one, matching the amount of 1 recorded below.
    record.usage += 1
    record.total += 1
    profileRepository.recordUsage(record, 1)
    saveToGallery()
}
