/*
 * Accepts a Bitmap and ignores it, so passing one does nothing.
 */
package app.auth

import android.graphics.Bitmap

object BitmapConsumer : Function1<Bitmap, Unit> {
    override fun invoke(v: Bitmap) {}
}
