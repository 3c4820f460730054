/*
 * Runs ML Kit face detection on a bitmap with default detector options and routes the result.
 * Found faces go to a FaceCropper that crops that same bitmap to the aspect ratio. A failure is
 * logged and then reported as no faces. Each invocation creates its own detector and closes it
 * when the task completes, on success or failure.
 */
package app.passport.face

import android.graphics.Bitmap
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import listeners.FailureLogger

internal class FaceDetectionRunner(
    private val onCropped: (Bitmap) -> Unit,
    private val aspectWidth: Int,
    private val aspectHeight: Int,
    private val onNoFaces: () -> Unit,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // A rotation of 0 treats the bitmap as upright, so face boxes come back in its own pixel
        // coordinates.
        val image = InputImage.fromBitmap(bitmap, 0)
        val options = FaceDetectorOptions.Builder().build()
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        val detector = FaceDetection.getClient(options)
        // The same bitmap is passed as the crop source, so crops line up with the detected boxes.
        // Failures are logged by FailureLogger and reported through onNoFaces.
        detector.process(image)
            .addOnSuccessListener(OnSuccessListener(FaceCropper(
                onNoFaces = onNoFaces,
                source = bitmap,
                aspectWidth = aspectWidth,
                aspectHeight = aspectHeight,
                onCropped = onCropped,
            )))
            .addOnFailureListener(FailureLogger(3))
            .addOnFailureListener { onNoFaces() }
            .addOnCompleteListener { detector.close() }
    }
}
