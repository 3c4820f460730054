package app.mironor.ksearch.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.mironor.ksearch.ocr.OcrText.Coordinates.Companion.toCoordinates
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the text of a page image with the on-device text recogniser and returns it as an
 * [OcrText]: its blocks, lines and words with their boxes, and the image's size.
 */
class OCRProcessor @Inject constructor() {

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /** Reads the image file at [imagePath]. */
    suspend fun read(imagePath: String): OcrText {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(imagePath) }
        return if (bitmap != null) read(bitmap) else OcrText(ArrayList(), 0, 0)
    }

    /** Reads [bitmap]; the recogniser runs off the main thread. */
    suspend fun read(bitmap: Bitmap): OcrText = withContext(Dispatchers.IO) {
        val text = Tasks.await(recognizer.process(InputImage.fromBitmap(bitmap, 0)))
        val blocks = ArrayList<OcrText.OcrBlock>()
        for (block in text.textBlocks) {
            val lines = ArrayList<OcrText.OcrBlock.OcrLine>()
            for (line in block.lines) {
                val elements = ArrayList<OcrText.OcrBlock.OcrLine.OcrElement>()
                for (element in line.elements) {
                    elements.add(OcrText.OcrBlock.OcrLine.OcrElement(element.text, (element.boundingBox ?: Rect()).toCoordinates()))
                }
                lines.add(OcrText.OcrBlock.OcrLine(elements, (line.boundingBox ?: Rect()).toCoordinates()))
            }
            blocks.add(OcrText.OcrBlock(lines, (block.boundingBox ?: Rect()).toCoordinates()))
        }
        OcrText(blocks, bitmap.height, bitmap.width)
    }
}
