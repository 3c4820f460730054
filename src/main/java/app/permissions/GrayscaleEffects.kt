package app.permissions

import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/** The grey filter: the picture in grey, kept as a 4-channel (RGBA) Mat like its input. */
fun applyGrayscaleEffect(mat: Mat): Mat {
    val gray = Mat()
    Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGBA2GRAY)
    val result = Mat()
    Imgproc.cvtColor(gray, result, Imgproc.COLOR_GRAY2RGBA)
    gray.release()
    return result
}
