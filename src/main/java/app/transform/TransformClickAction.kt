/*
 * Handles the crop screen's forward actions, choosing the behaviour by the action code fixed at
 * construction. Code 0 steps page by page through the document and leaves the screen only on the
 * last page. Code 1 goes straight to FilterActivity, and any other code does the same but forwards
 * the ID_SCAN_BACKSIDE flag. Every path that opens FilterActivity disables the labelFour button
 * and logs "crop_next".
 */
package app.transform

import android.content.Intent
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.docs.callbacks.PdfManager
import mironor.scanner.docs.scanner.ui.filter.FilterActivity
import mironor.scanner.docs.scanner.ui.transform.TransformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransformClickAction(private val activity: TransformActivity, private val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel1 = activity.viewModel
                val i = viewModel1.currentPageIndex

                // With no document lastPosition is -1, so a page index of 0 or more never matches
                // and the else branch advances. With 3 pages it is 2, so only the third page
                // leaves the screen.
                val lastPosition = if (viewModel1.document != null) {
                    viewModel1.document!!.pages.size - 1
                } else {
                    -1
                }

                if (i == lastPosition) {
                    val hasToolCode = activity.intent.hasExtra("toolCode")
                    // A missing toolCode extra reads as 0 and counts as not 2016, so
                    // FilterActivity opens. Only an explicit 2016 switches to the card orientation
                    // flow.
                    if (!hasToolCode || activity.intent.getIntExtra("toolCode", 0) != 2016) {
                        val intent2 = Intent(activity, FilterActivity::class.java)
                        activity.resultLauncher.launch(intent2)
                        val activityBinding = activity.binding
                        val nextFilterBt = activityBinding.labelFour as Button
                        nextFilterBt.isEnabled = false
                    } else {
                        // This route does not touch labelFour, unlike the FilterActivity routes.
                        launchCardOrientation(activity)
                    }
                    // Logged on the last page whichever route was taken, but never when merely
                    // moving to the next page.
                    PdfManager.primaryHandler?.logSelectItemEvent("crop_next", null)
                } else {
                    val viewModel = activity.viewModel
                    // The index is bumped in the view model before showPage, so the page shown and
                    // the stored index stay equal.
                    ++viewModel.currentPageIndex
                    activity.showPage(viewModel.currentPageIndex)
                }
            }

            1 -> {
                val intent2 = Intent(activity, FilterActivity::class.java)
                activity.resultLauncher.launch(intent2)
                val activityBinding = activity.binding
                val nextFilterBt = activityBinding.labelFour as Button
                nextFilterBt.isEnabled = false
                PdfManager.primaryHandler?.logSelectItemEvent("crop_next", null)
            }

            else -> {
                // Forward the back-side flag this screen was started with
                val isBackSide = activity.intent.getBooleanExtra("ID_SCAN_BACKSIDE", false)
                val intent2 = Intent(activity, FilterActivity::class.java)
                // Defaults to false when this screen was started without the extra.
                intent2.putExtra("ID_SCAN_BACKSIDE", isBackSide)
                activity.resultLauncher.launch(intent2)
                val activityBinding = activity.binding
                val nextFilterBt = activityBinding.labelFour as Button
                nextFilterBt.isEnabled = false
                PdfManager.primaryHandler?.logSelectItemEvent("crop_next", null)
            }
        }
    }

    private fun launchCardOrientation(activity: TransformActivity) {
        // The flow runs on IO within the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            CardOrientationFlow(activity)()
        }
    }

}
