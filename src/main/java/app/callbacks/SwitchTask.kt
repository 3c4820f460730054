/*
 * Applies one of four queued view updates. Kind 15 ends a page selector's loading state. Kinds 16
 * and 17 size a movable text or image box's content frame to its handles and refresh the box's
 * cached hit rectangle. Any other kind sets up a signature screen's seek bar for its active
 * option.
 */
package app.callbacks

import android.os.Build
import android.view.View
import android.view.ViewGroup
import compat.ProgressBarCompat
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableImageBox
import mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureCreationActivity
import com.vungle.ads.BaseAd
import com.vungle.ads.InitializationListener

/**
 * Runs one of several single-argument callbacks, selected by [kind], on [obj].
 */
class SwitchTask(@JvmField val obj: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Each branch casts obj to the type its kind expects, so a mismatched pair throws
     * ClassCastException. Any kind outside 15 to 17 falls through to the SignatureCreationActivity
     * branch.
     */
    override fun run() {
        when (kind) {
            15 -> {
                val activity = obj as SelectPageActivity
                activity.binding.loadingView.visibility = View.GONE
                // The flag is cleared together with hiding the view, so the loading state and what
                // is shown agree.
                activity.isLoading = false
            }
            16 -> {
                // Resizes the content frame to the area spanned by the corner handles.
                val text = obj as MovableEditText
                // With topLeft x 100, topRight x 340, topRight y 50 and bottom y 210, the frame
                // becomes 240 by 160. Float differences are truncated by toInt, so 240.7 becomes
                // 240.
                val width = text.binding!!.topRightHandle.x - text.binding!!.topLeftHandle.x
                val height = text.binding!!.bottomHandle.y - text.binding!!.topRightHandle.y
                val layoutParams = text.binding!!.contentFrame.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                text.binding!!.contentFrame.layoutParams = layoutParams
                // hitRect receives the frame's bounds in its parent's coordinates, for later use
                // by the box.
                text.binding!!.contentFrame.getHitRect(text.hitRect)
            }
            17 -> {
                // Resizes the content frame to the area spanned by the corner handles.
                val box = obj as MovableImageBox
                val width = box.binding!!.topRightHandle.x - box.binding!!.topLeftHandle.x
                val height = box.binding!!.bottomHandle.y - box.binding!!.topRightHandle.y
                val layoutParams = box.binding!!.contentFrame.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                // Lets the image view size itself to keep its drawable's aspect ratio inside the
                // resized frame.
                box.binding!!.imageView.adjustViewBounds = true
                box.binding!!.contentFrame.layoutParams = layoutParams
                box.binding!!.contentFrame.getHitRect(box.hitRect)
            }
            else -> {
                val activity = obj as SignatureCreationActivity
                // Option values other than 2 and 3 leave the seek bar unchanged.
                when (activity.activeOption) {
                    2 -> {
                        activity.binding.seekBar.max = 32
                        // applyMin runs only on API 26 and above, the level at which ProgressBar
                        // gained a minimum value.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ProgressBarCompat.applyMin(activity.binding.seekBar)
                        }
                        // For a stroke width of 12, the bar shows 12 of 32. A width above 32 is
                        // clamped by the seek bar, while updateSliderValue still gets the raw
                        // width.
                        activity.binding.seekBar.progress = activity.binding.signatureView.strokeWidth
                        activity.updateSliderValue(activity.binding.signatureView.strokeWidth)
                    }
                    3 -> {
                        activity.binding.seekBar.max = 100
                        if (Build.VERSION.SDK_INT >= 26) {
                            ProgressBarCompat.applyMin(activity.binding.seekBar)
                        }
                        // Opacity uses a 0 to 100 range, so for example 75 sets the bar at three
                        // quarters.
                        activity.binding.seekBar.progress = activity.binding.signatureView.currentOpacity
                        activity.updateSliderValue(activity.binding.signatureView.currentOpacity)
                    }
                }
            }
        }
    }
}
