/*
 * Builds and places the on-screen box for one logo. The bitmap is first trimmed through
 * processBitmap while the caller is suspended. A coroutine on the IO dispatcher then inflates
 * view_logo_box, resolves every child view, wraps them in a GridBinding and hands it to the
 * controller. Source coordinates are multiplied by scale to size and place the box, its four
 * corner icons and the cross and rotate icons, and the controller's listeners and several click
 * handlers are attached. Finally the binding is passed to AttachCropViewAction on the main
 * dispatcher together with parentView.
 */
package app.crop

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ads.ClickRouter
import app.ads.loader.ViewClickDispatcher
import app.common.WrappedClickListener
import binding2.GridBinding
import java.lang.ref.WeakReference
import mironor.scanner.docs.creations.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns once the trim is done and the child coroutine is launched; inflation, layout and
 * attachment finish later. A missing view throws inside that launched coroutine, so the exception
 * goes to the scope's exception handling rather than to this function's caller.
 */
suspend fun CoroutineScope.launchLogoBox(
    controller: LogoBoxController,
    bitmap: Bitmap,
    context: Context,
    positionHeight: Int,
    scale: Double,
    positionWidth: Int,
    positionX: Int,
    positionY: Int,
    parentView: ViewGroup,
    isTemplateView: Boolean
) {
    // Awaited before the launch, so the launched work always has the trimmed bitmap to show.
    val trimBitmapTask = LogoBoxController.processBitmap(controller, bitmap)
    launch(Dispatchers.IO) {
        val inflater =
            context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        // Inflated with no parent and attachToRoot false, so the new view is not added to any
        // hierarchy in this function.
        val inflate: View =
            inflater.inflate( R.layout.view_logo_box, null, false)
        // id of the child being looked up, reported if it is missing
        var viewId = R.id.bottomLeftCropIcon
        // Each lookup is nested inside the previous one's null check. viewId is updated before
        // every lookup, so when one returns null, control falls out of all the blocks to the throw
        // with the id that failed.
        val bottomLeftCropIcon: ImageView? =
            ViewBindings.findChildViewById(inflate, viewId)
        if (bottomLeftCropIcon != null) {
            viewId = R.id.bottomRightCropIcon
            val bottomRightCropIcon: ImageView? =
                ViewBindings.findChildViewById(inflate, viewId)
            if (bottomRightCropIcon != null) {
                viewId = R.id.iv_cross_logo
                val crossButton: ImageView? =
                    ViewBindings.findChildViewById(inflate, viewId)
                if (crossButton != null) {
                    viewId = R.id.iv_rotate_image
                    val dragButton: ImageView? =
                        ViewBindings.findChildViewById(inflate, viewId)
                    if (dragButton != null) {
                        viewId = R.id.layer_sbv_image
                        val layerSbvImage: View? =
                            ViewBindings.findChildViewById(inflate, viewId)
                        if (layerSbvImage != null) {
                            viewId = R.id.sbvImage
                            val sbvImage: ImageView? =
                                ViewBindings.findChildViewById(inflate, viewId)
                            if (sbvImage != null) {
                                viewId = R.id.sbvImageContainer
                                val sbvImageContainer: RelativeLayout? =
                                    ViewBindings.findChildViewById(inflate, viewId)
                                if (sbvImageContainer != null) {
                                    // The inflated root itself serves as the outer FrameLayout; a
                                    // layout root of any other type makes this cast throw
                                    // ClassCastException.
                                    val outerContainer: FrameLayout = inflate as FrameLayout
                                    viewId = R.id.topLeftCropIcon
                                    val topLeftCropIcon: ImageView? =
                                        ViewBindings.findChildViewById(inflate, viewId)
                                    if (topLeftCropIcon != null) {
                                        viewId = R.id.topRightCropIcon
                                        val topRightCropIcon: ImageView? =
                                            ViewBindings.findChildViewById(inflate, viewId)
                                        if (topRightCropIcon != null) {
                                            // outerContainer fills both the first and the ninth
                                            // argument.
                                            val binding = GridBinding(
                                                outerContainer,
                                               bottomLeftCropIcon,
                                                bottomRightCropIcon,
                                                crossButton,
                                                dragButton,
                                                layerSbvImage,
                                                sbvImage,
                                                sbvImageContainer,
                                                outerContainer,
                                                topLeftCropIcon,
                                                topRightCropIcon
                                            )
                                            // The binding is kept strongly in controller.binding
                                            // and weakly in bindingRef; showControls and
                                            // hideControls read the weak copy. Because the strong
                                            // field still holds it, get() below returns the object
                                            // just stored.
                                            controller.binding = binding
                                            val binding2 = controller.binding
                                            controller.bindingRef =
                                                WeakReference( binding2 )
                                            val weakReferences =
                                                controller.bindingRef.get()

                                            weakReferences?.let {

                                                val logoBox: RelativeLayout =
                                                    it.sbvImageContainer
                                                val layoutParams =
                                                    logoBox.layoutParams as FrameLayout.LayoutParams
                                                // Box size and top-left margin are source values
                                                // times scale, truncated to Int. For example,
                                                // positionWidth 200 with scale 1.5 gives a width of
                                                // 300 px, and positionX 40 gives a left margin of
                                                // 60.
                                                layoutParams.height =
                                                    (positionHeight * scale).toInt()
                                                layoutParams.width =
                                                    (positionWidth * scale).toInt()
                                                layoutParams.setMargins(
                                                    (positionX * scale).toInt(),
                                                    (positionY * scale).toInt(),
                                                    0,
                                                    0
                                                )

                                                val rotation1 = controller.kView.rotation
                                                // Applied only when kView.rotation is non-null;
                                                // otherwise the container keeps the rotation from
                                                // the layout.
                                                rotation1?.let {
                                                    logoBox.rotation =
                                                        it.toFloat()
                                                }

                                                val weakBinding = it
                                                // Shows the trimmed result from processBitmap, not
                                                // the bitmap passed in.
                                                weakBinding.sbvImage.setImageBitmap(
                                                    trimBitmapTask
                                                )
                                                // The container gets rotateListener, the four corner
                                                // icons share dragListener and ivRotateImage gets
                                                // scaleListener; each is the controller's single
                                                // instance.
                                                logoBox.setOnTouchListener(controller.rotateListener)

                                                val dragListener = controller.dragListener
                                                weakBinding.topLeftCropIcon.setOnTouchListener(dragListener)
                                                weakBinding.bottomRightCropIcon .setOnTouchListener(dragListener)
                                                weakBinding.topRightCropIcon .setOnTouchListener(dragListener)
                                                weakBinding.bottomLeftCropIcon.setOnTouchListener(dragListener)

                                                val scaleListener = controller.scaleListener
                                                weakBinding.ivRotateImage.setOnTouchListener(scaleListener)


                                                // Each click handler gets the controller plus a
                                                // number. layerSbvImage uses ViewClickDispatcher,
                                                // the cross icon uses ClickRouter, which also
                                                // receives the binding, and the container uses
                                                // CallbackDispatcher wrapped in
                                                // WrappedClickListener.
                                                val crossClickListener: View.OnClickListener = ViewClickDispatcher( controller, 16 )
                                                weakBinding.layerSbvImage.setOnClickListener(crossClickListener)

                                                val clickRouter = ClickRouter(
                                                    5,
                                                    controller,
                                                    weakBinding
                                                )

                                                weakBinding.ivCrossLogo.setOnClickListener( clickRouter)

                                                val logoClickAction = CallbackDispatcher(controller,1)

                                                logoBox.setOnClickListener( WrappedClickListener(logoClickAction))


                                                val folderMarginPx = (positionX * scale)
                                                val folderMarginPy = (positionY * scale)
                                                val folderWidth = controller.crossButtonSize

                                                // Left corner icons sit crossButtonSize left of and
                                                // above the box's scaled origin. With positionX 40,
                                                // positionY 100, scale 1.5 and crossButtonSize 30,
                                                // this gives x 30 and y 120.
                                                val crossAlphaX = (folderMarginPx - folderWidth).toFloat()
                                                val crossAlphaY = (folderMarginPy - folderWidth).toFloat()

                                                // Right icons use the scaled right edge with no size
                                                // offset: (40 + 200) * 1.5 = 360.
                                                val rightCrossAlphaX = ((positionX + positionWidth) * scale).toFloat()

                                                weakBinding.topLeftCropIcon.setX(crossAlphaX)
                                                weakBinding.topLeftCropIcon.setY(crossAlphaY)

                                                weakBinding.topRightCropIcon.x = rightCrossAlphaX
                                                weakBinding.topRightCropIcon.y = crossAlphaY

                                                // Bottom icons use the scaled bottom edge;
                                                // positionHeight 80 gives (100 + 80) * 1.5 = 270.
                                                val bottomEdge = positionY + positionHeight
                                                val bottomAlphaY = (bottomEdge * scale).toFloat()

                                                weakBinding.bottomLeftCropIcon.setX(crossAlphaX)
                                                weakBinding.bottomLeftCropIcon.setY(bottomAlphaY)

                                                weakBinding.bottomRightCropIcon.x = rightCrossAlphaX

                                                weakBinding.bottomRightCropIcon
                                                    .setY(bottomAlphaY)


                                                val crossMarginPx =
                                                    controller.crossButtonMargin


                                                // The cross and rotate icons swap places with the
                                                // side: BOTTOM puts the cross at the lower position
                                                // and the rotate icon at the upper one, and TOP
                                                // reverses them. Any other value skips both
                                                // branches, so neither icon is positioned here.
                                                if (controller.crossButtonPosition === LogoBoxSide.BOTTOM)
                                                {
                                                    // Handle x is the midpoint of the left and right
                                                    // icon x values: (360 - 30) / 2 + 30 = 195.
                                                    val horizontalCenterX =
                                                        (rightCrossAlphaX - crossAlphaX) / 2 + crossAlphaX

                                                    weakBinding.ivCrossLogo.setX(horizontalCenterX)

                                                    // crossButtonMargin is added both before and after
                                                    // scaling. With margin 36 and bottomEdge 180, (180 +
                                                    // 36) * 1.5 + 36 = 360.
                                                    weakBinding.ivCrossLogo.setY(((bottomEdge +
                                                            crossMarginPx) * scale + crossMarginPx).toFloat())

                                                    val layerSbvX = horizontalCenterX

                                                    // The upper position starts from positionY minus
                                                    // positionHeight: (100 - 80 + 36) * 1.5 + 36 = 120.
                                                    val layerSbvY =
                                                        (positionY - positionHeight + crossMarginPx) * scale +
                                                                crossMarginPx

                                                    weakBinding.ivRotateImage.setX(layerSbvX)

                                                    weakBinding.ivRotateImage.setY(layerSbvY.toFloat())

                                                }
                                                else if (
                                                    controller.crossButtonPosition === LogoBoxSide.TOP) {
                                                    val centerX =
                                                        (rightCrossAlphaX - crossAlphaX) / 2 + crossAlphaX
                                                    weakBinding.ivCrossLogo.setX(
                                                        centerX
                                                    )

                                                    // Same upper-position formula as layerSbvY in the
                                                    // BOTTOM branch.
                                                    weakBinding.ivCrossLogo
                                                        .setY(((positionY - positionHeight +
                                                                crossMarginPx) * scale
                                                                + crossMarginPx).toFloat())

                                                    weakBinding.ivRotateImage.setX(centerX)
                                                     // Same lower-position formula as the cross icon in
                                                     // the BOTTOM branch.
                                                     weakBinding.ivRotateImage.setY(((bottomEdge
                                                                    + crossMarginPx)
                                                                    * scale
                                                                    + crossMarginPx)
                                                            .toFloat())
                                                }

                                                // Only the attach step switches to the main
                                                // dispatcher; AttachCropViewAction receives
                                                // parentView, the binding, the controller and
                                                // isTemplateView.
                                                withContext(Dispatchers.Main) {
                                                    AttachCropViewAction(
                                                        parentView,
                                                        weakBinding,
                                                        controller,
                                                       isTemplateView, null
                                                    ).invokeSuspend(Unit)
                                                }
                                            }
                                            // Skips the throw below, which runs only when one of
                                            // the lookups returned null.
                                            return@launch
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the last id tried, so the message names the first view that was missing.
        val resourceName =
            inflate.resources.getResourceName(viewId)
        throw NullPointerException( "Missing required view with ID: ".plus( resourceName ) )
    }
}
