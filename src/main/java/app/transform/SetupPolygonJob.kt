/*
 * Sizes the polygon crop view to the current bitmap and wires its helper views, then clears the
 * loading flag. Both dimensions read viewModel.bitmap with a non-null cast, so a null bitmap
 * throws before anything is changed. ApplyPointsCoroutine gets the centred layout params on the
 * main dispatcher and is awaited first. Only then do the bitmap, zoom images, zoom layouts and
 * cross views go to the polygon view.
 */
package app.transform

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import mironor.scanner.docs.scanner.ui.transform.PolygonView
import mironor.scanner.docs.scanner.ui.transform.TransformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class SetupPolygonJob(private val activity: TransformActivity, private val imageMap: HashMap<*, *>) {

    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        val activityBinding1 = activity.binding

        val bitmapWidth = (viewModel.bitmap.value as Bitmap).width
        val bitmapHeight = (viewModel.bitmap.value as Bitmap).height

        // The border is added on both sides; a 1000x800 bitmap with borderWidth 20 gives 1040x840,
        // truncated to whole pixels by toInt.
        val width =
            ((activityBinding1.firstRadio as PolygonView).borderWidth * 2 + bitmapWidth).toInt()
        val height =
            (activityBinding1.firstRadio.borderWidth * 2 + bitmapHeight).toInt()

        val layoutParams = FrameLayout.LayoutParams(width, height)

        layoutParams.gravity = Gravity.CENTER

        // The job is suspended here until this block returns, so the setters below follow it.
        withContext(Dispatchers.Main) {
            ApplyPointsCoroutine(activity, imageMap, layoutParams, null).invokeSuspend(Unit)
        }

        activityBinding1.firstRadio.setScaledBitmap(viewModel.bitmap.value as Bitmap?)

        activityBinding1.firstRadio.setZoomImageLeft(activityBinding1.imageFive)
        activityBinding1.firstRadio.setZoomLayoutLeft(activityBinding1.secondRadio as RelativeLayout)

        activityBinding1.firstRadio.setZoomImageRight(activityBinding1.imageSix)
        activityBinding1.firstRadio.setZoomLayoutRight(activityBinding1.thirdRadio as RelativeLayout)

        activityBinding1.firstRadio.setCrossRight(activityBinding1.imageTwo)

        activityBinding1.firstRadio.setCrossLeft(activityBinding1.imageOne)

        // postValue lets the flag be cleared from whichever thread finishes the job.
        viewModel.loading.postValue(false)
    }

}
