/*
 * Holds the state and behavior of one extra-text box: the kView entity it edits, size limits,
 * touch coordinate fields, and the FrameBinding that ExtraTextBinder assigns after construction.
 * Two CropTouchListeners are created with this overlay for move and resize. Three methods walk up
 * the view tree to the nearest TemplateCustomView and report to its communicator.
 */
package app.crop

import android.content.Context
import android.graphics.Rect
import app.config.dpToPx
import binding2.FrameBinding
import java.lang.ref.WeakReference
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.ExtraText
import mironor.scanner.docs.creations.data.entities.View
import mironor.scanner.docs.creations.ui.common.TemplateCustomView

class ExtraTextOverlay(
        context: Context,
        val kView: View,
        @JvmField
        val scale: Double,
        @JvmField
        val crossButtonPosition: CropSide,
    ) {
        @JvmField
        var bounds: Rect = Rect()
        // The entity the box edits, as the resize task (app.work3.DispatchRunnable) names it
        @JvmField
        val view: View = kView
        @JvmField
        val maxSize = 10000
        @JvmField
        var lastX = 0f
        @JvmField
        var lastY = 0f
        @JvmField
        var downX = 0f
        @JvmField
        var downY = 0f
        @JvmField
        val minWidth = 100
        @JvmField
        val minHeight = 100

        /**
         * Converted from 20 dp once at construction; ExtraTextBinder uses it as the outward offset
         * of the top and left handles.
         */
        @JvmField
        val crossButtonSize: Float =
            dpToPx(context, 20f)

        init {
            // converted but not stored
            dpToPx(context, 12f)
        }

        /**
         * Reading it before ExtraTextBinder assigns it throws
         * UninitializedPropertyAccessException. bindingRef starts empty, so code reading through
         * it does nothing until then.
         */
        lateinit var binding: FrameBinding

        @JvmField
        var bindingRef = WeakReference<FrameBinding?>(null)

        /**
         * Both listeners receive this during property initialization, so they are built after the
         * fields above but before any binding exists.
         */
        val moveTouchListener = CropTouchListener(this, 0)

        val resizeTouchListener = CropTouchListener(this, 1)

        /**
         * Recurses up the parent chain and stops at the first TemplateCustomView, calling onMove
         * with kView. If the chain ends without one (no parent, or a parent that is not a View),
         * nothing is reported; a null communicator also skips the call.
         */
        fun selectParentTemplate(view: android.view.View) {
            if (view.parent is android.view.View) {
                val parent = view.parent as android.view.View
                if (parent is TemplateCustomView) {
                    val it = parent
                    val kView = this.kView
                    it.communicator?.onMove(kView)
                    return
                }
                selectParentTemplate(parent)
            }
        }

        /**
         * Same upward walk as selectParentTemplate, but the matching template's communicator
         * receives onRotate.
         */
        fun deselectParentTemplate(view: android.view.View) {
            if (view.parent is android.view.View) {
                val parent = view.parent as android.view.View
                if (parent is TemplateCustomView) {
                    val it = parent
                    val kView = this.kView
                    it.communicator?.onRotate(kView)
                    return
                }
                deselectParentTemplate(parent)
            }
        }

        /**
         * Does nothing before a binding is set; otherwise it highlights the label background and
         * makes all four corner icons visible.
         */
        fun showCrossHighlight() {
            bindingRef.get()?.let { binding ->
                binding.label.setBackgroundResource(R.drawable.bg_logo_highlighted)

                binding.secondaryIcon.visibility = android.view.View.VISIBLE
                binding.primaryIcon.visibility = android.view.View.VISIBLE
                binding.badge.visibility = android.view.View.VISIBLE
                binding.overlayIcon.visibility = android.view.View.VISIBLE
            }
        }

        fun notifyTextEdited(view: android.view.View) {
            if (view.parent is android.view.View) {
                val parent = view.parent as android.view.View
                if (parent is TemplateCustomView) {
                    val kView = this.kView
                    // A snapshot of the entity's current text fields, with textSize narrowed to
                    // Float, is sent along with kView itself.
                    val edit = ExtraText(
                        kView.text,
                        kView.textSize.toFloat(),
                        kView.font,
                        kView.textColor,
                        kView.textAlignment
                    )
                    val it = parent
                    it.communicator?.onExtraTextChanged(kView, edit)
                    return
                }
                notifyTextEdited(parent)
            }
        }
    }
