package app.passport.face

import android.graphics.Bitmap
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.common.sdkinternal.MlKitContext
import facedetector.DetectorFactory
import facedetector.FaceDetectorComponent
import facedetector.FaceDetectorInternal
import listeners.FailureLogger

/**
 * Runs face detection on a bitmap and hands the results to FaceCropper with the requested aspect
 * ratio.
 */
internal class FaceDetectionRunner(
    private val onNoFaces: () -> Unit,
    private val aspectWidth: Int,
    private val aspectHeight: Int,
    private val onCropped: (Bitmap) -> Unit,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val image = X6.a_2.a(bitmap)
        val options = Z6.d_2(1)
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        // The detector's component and executor come from the ML Kit context's factory, keyed by
        // these options.
        val factory = MlKitContext.getInstance().get(DetectorFactory::class.java)
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        val detector = FaceDetectorInternal(
            factory.components.get(options) as FaceDetectorComponent,
            factory.executor,
            options,
        )
        // The same bitmap is passed as the crop source, so crops line up with the detected boxes.
        // Failures go only to FailureLogger.
        detector.process(image)
            .addOnSuccessListener(FaceCropper(
                onNoFaces = onNoFaces,
                source = bitmap,
                aspectWidth = aspectWidth,
                aspectHeight = aspectHeight,
                onCropped = onCropped,
            ))
            .addOnFailureListener(FailureLogger(3))
    }
}
