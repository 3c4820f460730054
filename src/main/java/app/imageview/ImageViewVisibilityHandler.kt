package app.imageview

import android.view.View
import lambdas.SharedCallbacks
import app.document.actions.LambdaObserver
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity

/**
 * Callback used by [ImageViewActivity]:
 *
 *   - kind 0: (Boolean show) → shows or hides binding.loadingView.
 *
 *   - other kinds: (CachedFolder) → observes the folder's entryCount with the
 *     activity as lifecycle owner.
 */
class ImageViewVisibilityHandler(
    private val activity: ImageViewActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind is fixed at construction, so each instance handles only one argument type.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Any other argument, including null, fails this cast with an exception.
                val v = arg as Boolean
                if (v) activity.binding.loadingView.visibility = View.VISIBLE
                else   activity.binding.loadingView.visibility = View.GONE
            }
            else -> {
                val folder = arg as CachedFolder
                // With the activity as lifecycle owner, the observer is removed when the activity
                // is destroyed.
                folder.entryCount.observe(activity,
                    LambdaObserver(13, SharedCallbacks(24, folder, activity))
                )
            }
        }
    }
}
