/*
 * Singleton bitmap callback that ignores the bitmap it receives.
 */
package passportphoto.sheets

import android.graphics.Bitmap

object NoOpBitmapConsumer : (Bitmap) -> Unit {
    override fun invoke(b: Bitmap) {}
}
