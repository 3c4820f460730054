/*
 * Sizes and wires the polygon editor over the signature bitmap held in the view model. The layout
 * is the bitmap size plus the view's border on each side, centred, and is passed with the saved
 * positions to ApplyPointsCoroutine. After that returns, the same view receives the bitmap, both
 * zoom images and layouts, and both cross markers from the binding, and loading is cleared.
 */
package app.network.bridge

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity
import mironor.scanner.docs.scanner.ui.transform.PolygonView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupPolygonViewTask(
        activity: SignatureTransformActivity,
        positions: HashMap<Int, FloatArray>
    ) {
        // The border is added twice, once per side: a 400-pixel-wide bitmap with a 10-pixel border
        // gives a width of 420.
        val width =
            ((activity.viewModel.bitmap.value as Bitmap)
                    .width +
                    2 * (activity.binding.bottomPanel as PolygonView).borderWidth)
        val height =
            ((activity.viewModel.bitmap.value as Bitmap)
                    .height +
                    2 * (activity.binding.bottomPanel as PolygonView).borderWidth)

        val layoutParams = FrameLayout.LayoutParams(width.toInt(), height.toInt())

        layoutParams.gravity = Gravity.CENTER

        // ApplyPointsCoroutine runs on the main dispatcher and finishes before the polygon view is wired.
        withContext(Dispatchers.Main, ApplyPointsCoroutine(activity, positions, layoutParams, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        (activity.binding.bottomPanel as PolygonView).let {
            it.setScaledBitmap(
                    activity.viewModel.bitmap.value as Bitmap?
                )
            it.setZoomImageLeft(activity.binding.leftImage)
            it.setZoomLayoutLeft(activity.binding.emptyStatePanel as RelativeLayout)
            it.setZoomImageRight(activity.binding.rightImage)
            it.setZoomLayoutRight(activity.binding.secondaryProgress as RelativeLayout)
            it.setCrossRight(activity.binding.thumbnailImage)
            it.setCrossLeft(activity.binding.previewImage)
            activity.viewModel.loading.postValue(false)
        }
    }
