package app.permissions

import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * The grey filter of the scan screen (GrayscaleEffect): a new single-channel grey image of the
 * bitmap's RGBA pixels; the source is left as it is.
 */
fun applyGrayscaleEffect(source: Mat): Mat {
    val grey = Mat()
    Imgproc.cvtColor(source, grey, Imgproc.COLOR_RGBA2GRAY)
    return grey
}
