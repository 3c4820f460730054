/*
 * Forwards each PixelCopy result code, along with the stored destination and handler, to k9_2.a.
 */
package app.callbacks

import android.view.PixelCopy

import com.inmobi.media.k9_2

import kotlin.jvm.internal.x_2

class PixelCopyListener(
    @JvmField val destination: x_2,
    @JvmField val handler: k9_2,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(i: Int) {
        k9_2.a(destination, handler, i)
    }
}
