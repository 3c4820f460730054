/*
 * Success handler for face detection that cuts one crop per detected face out of the source bitmap
 * and passes each crop to onCropped, or calls onNoFaces once when the list is empty.
 */
package app.passport.face

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face

internal class FaceCropper(
    private val onNoFaces: () -> Unit,
    private val source: Bitmap,
    private val aspectWidth: Int,
    private val aspectHeight: Int,
    private val onCropped: (Bitmap) -> Unit,
) : (List<Face>) -> Unit {
    override fun invoke(faces: List<Face>) {
        if (faces.isEmpty()) {
            onNoFaces()
        } else {
            val sourceHeight = source.height
            val sourceWidth = source.width
            for (face in faces) {
                // Crop a region starting a bit above the face, twice its height,
                // horizontally centred and sized to the requested aspect ratio.
                val bb = face.boundingBox
                val faceHeight = bb.height()
                // The crop starts 1/2.2 of the face height above the box, clamped to the image
                // top; e.g. top 300 and height 220 give 300 - 100 = 200.
                var top = bb.top - (faceHeight / 2.2).toInt()
                if (top < 0) top = 0
                var h = faceHeight * 2
                if (top + h > sourceHeight) h = sourceHeight - top
                // With a 35:45 ratio and h = 440, the width is (440 * 0.777…).toInt() = 342.
                var w = (h * (aspectWidth * 1f / aspectHeight)).toInt()
                // If the ratio would be wider than the image, the crop takes the full width and
                // becomes square.
                if (w > sourceWidth) {
                    w = sourceWidth
                    h = w
                }
                val cropx = (sourceWidth - w) / 2
                val out = Bitmap.createBitmap(source, cropx, top, w, h)
                onCropped(out)
            }
        }
    }
}
