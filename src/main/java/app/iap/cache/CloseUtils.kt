package app.iap.cache

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Closeable

/**
 * Helpers for closing resources after a block, showing and hiding views, and collecting flows.
 */
object CloseUtils {

    /**
     * Closes [resource] after a block ended; when the block failed with [cause], a failure while
     * closing is added to it as suppressed instead of replacing it.
     */
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    /** Same as [closeFinally], for any AutoCloseable (PDF documents and content streams). */
    @JvmStatic
    fun closeResource(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setDrawable(view: ImageView, drawableRes: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, drawableRes))
    }

    /** The low [length] bytes of [value], most significant first. */
    @JvmStatic
    fun toBytes(value: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        for (i in 0 until length) {
            bytes[length - 1 - i] = (value ushr (8 * i)).toByte()
        }
        return bytes
    }

    /** Collects every value of [flow] into [collector]. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    /**
     * Collects every value of [flow] into a collector step written as a suspend lambda class (a
     * Function2 of the value and the continuation, as the wallet screen's collectors are).
     */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, collector: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val step = collector as suspend (Any?) -> Any?
        flow.collect { step(it) }
    }
}
