/*
 * Wraps applyGrayscaleEffect so it can be passed as a plain function.
 */
package app.permissions

import org.opencv.core.Mat

object GrayscaleEffect : Function1<Mat, Mat> {
    override fun invoke(param: Mat): Mat {
        val result = applyGrayscaleEffect(param)
        return result
    }
}
