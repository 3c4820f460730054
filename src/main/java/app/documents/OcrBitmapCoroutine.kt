package app.documents

import android.graphics.Bitmap

suspend fun DocumentsViewModel.ocrBitmapCoroutine(bitmap: Bitmap) {
    // The text built from the OCR result is posted to selection.
    selection.postValue(ocrProcessor.read(bitmap).createText())
}
