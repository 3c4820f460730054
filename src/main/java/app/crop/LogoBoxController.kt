/*
 * Holds the state for one editable logo box: the edited entity kView, the scale, which side the
 * cross handle sits on, the handle sizes and touch listeners tied to this controller.
 * launchLogoBox builds the view binding and stores it here. After that, showControls and
 * hideControls toggle the highlight and handles through bindingRef. The three notify methods climb
 * the view tree from a touched view to the enclosing TemplateCustomView and report kView to its
 * communicator. processBitmap runs the image through TrimBitmapTask on the IO dispatcher before it
 * is shown.
 */
package app.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import app.config.dpToPx
import binding2.GridBinding
import java.lang.ref.WeakReference
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.View
import mironor.scanner.docs.creations.ui.common.TemplateCustomView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoBoxController(
    context: Context, @JvmField val kView: View,
    @JvmField
    val scale: Double,
    @JvmField
    val crossButtonPosition: LogoBoxSide
) {
    /**
     * Assigned by launchLogoBox; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GridBinding

    @JvmField
    var downX = 0f
    @JvmField
    var downY = 0f

    @JvmField
    var moveX = 0F
    @JvmField
    var moveY = 0F

    @JvmField
    var bounds: Rect = Rect()
    // The entity the box edits, as the resize task (app.work3.DispatchRunnable) names it
    val view: View
        get() = kView

    @JvmField
    val minWidth = 100
    @JvmField
    val minHeight = 100
    /**
     * Derived from the two minimums: 100 * 100 = 10000.
     */
    @JvmField
    val maxArea = minWidth * minHeight
    /**
     * Both handle dimensions come from dpToPx with the constructor's context and are fixed for the
     * controller's life. launchLogoBox shifts the left corner icons by crossButtonSize and spaces
     * the cross and rotate icons by crossButtonMargin.
     */
    @JvmField
    val crossButtonSize = dpToPx(context, 20f)
    @JvmField
    val crossButtonMargin = dpToPx(context, 12f)

    /**
     * Starts empty, so showControls and hideControls do nothing until launchLogoBox replaces it
     * with a reference to the new binding.
     */
    @JvmField
    var bindingRef: WeakReference<GridBinding?> = WeakReference(null)

    /**
     * dragListener and rotateListener share the LogoBoxTouchListener class and differ only in the
     * second argument.
     */
    val dragListener = LogoBoxTouchListener(this, 0)
    /**
     * Created eagerly with this controller, so launchLogoBox can attach one instance to several
     * views; dragListener, for example, goes on all four corner icons.
     */
    val scaleListener = RotateTouchListener(this)
    val rotateListener = LogoBoxTouchListener(this, 1)

    /**
     * Adds the highlight background and shows the four corner icons, the cross and the rotate
     * icon; skipped entirely when the weak reference is empty.
     */
    fun showControls() {
        bindingRef.get()?.let { binding ->
            binding.sbvImage.setBackgroundResource(R.drawable.bg_logo_highlighted)
            binding.bottomLeftCropIcon.visibility = android.view.View.VISIBLE
            binding.bottomRightCropIcon.visibility = android.view.View.VISIBLE
            binding.topLeftCropIcon.visibility = android.view.View.VISIBLE
            binding.topRightCropIcon.visibility = android.view.View.VISIBLE
            binding.ivCrossLogo.visibility = android.view.View.VISIBLE
            binding.ivRotateImage.visibility = android.view.View.VISIBLE
        }
    }

    companion object {
        /**
         * Static so Java callers can pass the controller. It reverses showControls by clearing the
         * background with resource 0 and using GONE, so the hidden handles take no layout space.
         */
        @JvmStatic
        fun hideControls(controller: LogoBoxController) {
            controller.bindingRef.get()?.let { binding ->
                binding.sbvImage.setBackgroundResource(0)
                binding.bottomLeftCropIcon.visibility = android.view.View.GONE
                binding.bottomRightCropIcon.visibility = android.view.View.GONE
                binding.topLeftCropIcon.visibility = android.view.View.GONE
                binding.topLeftCropIcon.visibility = android.view.View.GONE
                binding.topRightCropIcon.visibility = android.view.View.GONE
                binding.ivCrossLogo.visibility = android.view.View.GONE
                binding.ivRotateImage.visibility = android.view.View.GONE
            }
        }

        /**
         * Suspends the caller while the trim runs off the main thread. The result is cast to
         * Bitmap, so a task returning anything else fails with ClassCastException.
         */
        suspend fun processBitmap(controller: LogoBoxController, bitmap: Bitmap): Bitmap =
            withContext(Dispatchers.IO) {
                TrimBitmapTask(bitmap, android.graphics.Color.WHITE, null).invokeSuspend(Unit) as Bitmap
            }
    }

    /**
     * Recurses through view.parent until a TemplateCustomView is found, then reports kView through
     * onTemplateApplied with a null second argument. It stops with no effect when a parent is not
     * a View or the communicator is null.
     */
    fun notifyTemplateTouch(view: android.view.View) {
        if (view.parent is android.view.View) {
            val parent = view.parent as android.view.View
            if (parent is TemplateCustomView) {
                val communicator = parent.communicator
                val view1 = kView
                communicator?.onTemplateApplied(view1, null)
            } else
                notifyTemplateTouch(parent)

        }
    }

    /**
     * Same upward walk as notifyTemplateTouch, ending in communicator.onDelete(kView).
     */
    fun notifyTemplateSelect(view: android.view.View) {
        if (view.parent is android.view.View) {
            val parent = view.parent as android.view.View
            if (parent is TemplateCustomView) {
                val communicator = parent.communicator
                val view1 = kView
                communicator?.onDelete(view1)
            } else
                notifyTemplateSelect(parent)

        }
    }

    /**
     * Same upward walk again, ending in communicator.onEdit(kView).
     */
    fun notifyTemplateMove(view: android.view.View) {
        if (view.parent is android.view.View) {
            val parent = view.parent as android.view.View
            if (parent is TemplateCustomView) {
                val communicator = parent.communicator
                val view1 = kView
                communicator?.onEdit(view1)
            } else
                notifyTemplateMove(parent)

        }
    }

}
