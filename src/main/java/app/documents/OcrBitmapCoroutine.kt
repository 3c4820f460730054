package app.documents

import android.graphics.Bitmap

suspend fun DocumentsViewModel.ocrBitmapCoroutine(bitmap: Bitmap) {
    // The text built from the OCR result is posted to selection.
    selection.postValue(ocrProcessor.read(bitmap).createText())
}

/** The page screen's OCR of a page bitmap as a coroutine block (ocrBitmapCoroutine). */
class OcrBitmapCoroutine(private val viewModel: DocumentsViewModel, private val bitmap: Bitmap) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.ocrBitmapCoroutine(bitmap)
    }
}
