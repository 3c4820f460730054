/*
 * Builds and wires the on-screen box for one extra-text overlay. A layout is inflated and its
 * seven required child views are looked up into a FrameBinding, which is stored on the
 * ExtraTextOverlay. The overlay's kView entity supplies the text, color, size, alignment, font,
 * rotation and box dimensions. The bitmap sizes, ratio and margins place the box and its four
 * corner handles. The overlay's touch and click listeners are attached, and the finished binding
 * is then passed on the main dispatcher to RevealContinuation, together with containerView and
 * isEditing.
 */
package app.crop

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.ClickRouter
import app.ads.loader.ViewClickDispatcher
import fonts.FontLoader
import fonts.FontTarget
import app.common.WrappedClickListener
import androidx.viewbinding.ViewBindings
import binding2.FrameBinding
import java.lang.ref.WeakReference
import mironor.scanner.docs.creations.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * Throws NullPointerException naming the resource when a required child view is missing, and
     * IllegalArgumentException from Color.parseColor when kView.textColor is not a recognized
     * color string.
     */
    suspend fun ExtraTextBinder(
        context: Context,
        extraTextOverlay: ExtraTextOverlay,
        bitmapWidth: Int,
        ratio: Double,
        bitmapHeight: Int,
        widthMargin: Int,
        heightMargin: Int,
        containerView: ViewGroup,
        isEditing: Boolean,
    ) {
        val binderLayoutResource = R.layout.view_extra_text_util_box

        // start for binderLayoutResource layout

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent and not attached here; containerView is only passed on at the
        // very end.
        val rootView = inflater.inflate(binderLayoutResource, null, false)

        var primaryIcon: ImageView? = null
        var id = R.id.bottomRightCropIcon
        // Each lookup below follows the same pattern: a missing child aborts the whole bind with
        // the resource's full name in the message, so a layout edit that drops or renames one of
        // these IDs fails here rather than later.
        primaryIcon = ViewBindings.findChildViewById(rootView, id)
        if (primaryIcon == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        var secondaryIcon: ImageView? = null
        id = R.id.iv_cross_logo
        secondaryIcon = ViewBindings.findChildViewById(rootView, id)
        if (secondaryIcon == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        var divider: View? = null
        id = R.id.layer_sbv_image
        divider = ViewBindings.findChildViewById(rootView, id)
        if (divider == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        var panel: RelativeLayout? = null
        id = R.id.sbvImageContainer
        panel = ViewBindings.findChildViewById(rootView, id)
        if (panel == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Unchecked cast: the layout's root must be a FrameLayout or this throws
        // ClassCastException.
        val root = rootView as FrameLayout
        var label: TextView? = null
        id = R.id.sbv_text
        label = ViewBindings.findChildViewById(rootView, id)
        if (label == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        var badge: ImageView? = null
        id = R.id.topLeftCropIcon
        badge = ViewBindings.findChildViewById(rootView, id)
        if (badge == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        var overlayIcon: ImageView? = null
        id = R.id.topRightCropIcon
        overlayIcon = ViewBindings.findChildViewById(rootView, id)
        if (overlayIcon == null) {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val viewBinding =
            FrameBinding(
                rootView,
                primaryIcon,
                secondaryIcon,
                divider,
                panel,
                root,
                label,
                badge,
                overlayIcon,
            )

        // end for binderLayoutResource layout

        extraTextOverlay.binding = viewBinding
        // The overlay keeps both a strong reference (binding) and this weak one. Because the
        // strong one is set first and is still held, get() returns the binding here, and other
        // overlay methods such as showCrossHighlight read through bindingRef.
        extraTextOverlay.bindingRef = WeakReference(extraTextOverlay.binding)
        extraTextOverlay.bindingRef.get()?.let { binding ->
            val kView = extraTextOverlay.kView
            binding.label.text = kView.text
            binding.label.setTextColor(Color.parseColor(kView.textColor))
            // Size is applied in raw pixels, not sp, so kView.textSize is used as a pixel value.
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, kView.textSize.toFloat())

            // Minimum autosize is 8 px times ratio, so ratio 2.5 gives 20 px. The maximum is 1000
            // px in 1 px steps. Below API 27, autosize is set only when label is an AutoSizeableTextView and is
            // otherwise skipped.
            val autoMin = (8.0 * ratio).toInt()
            if (Build.VERSION.SDK_INT >= 27) {
                androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.label,
                    autoMin, 1000,
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else if (binding.label is androidx.core.widget.AutoSizeableTextView) {
                (binding.label as androidx.core.widget.AutoSizeableTextView)
                    .setAutoSizeTextTypeUniformWithConfiguration(autoMin, 1000, 1, TypedValue.COMPLEX_UNIT_PX)
            }

            // Only the exact strings viewEnd and viewStart pick a side; any other alignment value
            // centers the text both horizontally and vertically.
            binding.label.gravity =
                when (kView.textAlignment) {
                    "viewEnd" -> Gravity.END
                    "viewStart" -> Gravity.START
                    else -> Gravity.CENTER
                }

            // load font
            val kViewFont = kView.font
            // The font is requested by a query string with the weight fixed at 400, so a font
            // value F gives name=F&weight=400.
            FontLoader.loadFont(
                context,
                "name=$kViewFont&weight=400",
                binding.label,
                FontTarget.TEXT_VIEW,
            )

            // Rotation goes on the panel only; the handles positioned below are placed from
            // unrotated coordinates.
            kView.rotation?.let {
                binding.panel.rotation = it.toFloat()
            }

            // calc width and height
            val width: Int
            val height: Int
            // A value of -100 in either dimension means size to content: the label is measured
            // under AT_MOST caps, and both measured values are used even if the other dimension
            // was given. Otherwise both stored values are truncated to Int.
            if (kView.height == -100 || kView.width == -100) {
                // Each cap is 8/10 of a bitmap dimension times ratio, e.g. 1000 * 2.0 * 8 / 10 =
                // 1600 px.
                binding.label.maxHeight = ((bitmapWidth * ratio * 8.0) / 10.0).toInt()
                binding.label.maxWidth = ((bitmapHeight * ratio * 8.0) / 10.0).toInt()

                val measuredWidth =
                    View.MeasureSpec.makeMeasureSpec(binding.label.maxWidth, View.MeasureSpec.AT_MOST)

                val measuredHeight =
                    View.MeasureSpec.makeMeasureSpec(binding.label.maxHeight, View.MeasureSpec.AT_MOST)

                // Measuring before the view is attached yields a size that can be written straight
                // into the panel's layout params below.
                binding.label.measure(measuredWidth, measuredHeight)

                width = binding.label.measuredWidth
                height = binding.label.measuredHeight
            } else {
                width = kView.width.toInt()
                height = kView.height.toInt()
            }

            // Margins are scaled by ratio and stay Double until truncated for setMargins, so the
            // handle positions below keep the fractional part.
            val left = widthMargin * ratio
            val top = heightMargin * ratio
            (binding.panel.layoutParams as FrameLayout.LayoutParams).apply {
                this.height = height
                this.width = width
                setMargins(left.toInt(), top.toInt(), 0, 0)
            }

            // The panel takes the resize listener, built with mode 1, while three corner icons
            // share the move listener, built with mode 0. secondaryIcon gets no touch listener and
            // responds only to its click handler.
            binding.panel.setOnTouchListener(extraTextOverlay.resizeTouchListener)
            binding.primaryIcon.setOnTouchListener(extraTextOverlay.moveTouchListener)
            binding.badge.setOnTouchListener(extraTextOverlay.moveTouchListener)
            binding.overlayIcon.setOnTouchListener(extraTextOverlay.moveTouchListener)

            binding.divider.setOnClickListener(
                ViewClickDispatcher(
                    extraTextOverlay,
                    15,
                ),
            )

            binding.secondaryIcon.setOnClickListener(
                ClickRouter(
                    4,
                    extraTextOverlay,
                    binding,
                ),
            )

            binding.panel.setOnClickListener(
                WrappedClickListener(CallbackDispatcher(extraTextOverlay, 0)),
            )

            // Handles sit at the box corners, with the left and top ones pulled outward by
            // crossButtonSize. With left 50, top 40, width 200, height 100 and offset 30, badge
            // lands at (20, 10), overlayIcon at (250, 10), secondaryIcon at (20, 140) and
            // primaryIcon at (250, 140).
            val crossOffset =
                extraTextOverlay.crossButtonSize.toDouble()
            binding.badge.x = (left - crossOffset).toFloat()
            binding.badge.y = (top - crossOffset).toFloat()

            binding.overlayIcon.x = (left + width).toFloat()
            binding.overlayIcon.y = (top - crossOffset).toFloat()

            binding.secondaryIcon.x = (left - crossOffset).toFloat()
            binding.secondaryIcon.y = (top + height).toFloat()

            binding.primaryIcon.x = (left + width).toFloat()
            binding.primaryIcon.y = (top + height).toFloat()

            // Only this last step is moved to the main dispatcher; all view setup above runs in
            // the caller's coroutine context. RevealContinuation is given null as its last
            // argument and driven directly through invokeSuspend.
            withContext(
                Dispatchers.Main) {
                RevealContinuation(
                    containerView,
                    binding,
                    extraTextOverlay,
                    isEditing, null,
                ).invokeSuspend(Unit)
            }
        }
    }
