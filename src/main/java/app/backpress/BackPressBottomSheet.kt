package app.backpress

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config.AnalyticsTracker
import app.viewmodels.BackPressViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * The home screen's back-press sheet for a user with no documents and no tool use yet
 * (BackPressDialogAction builds its content): the intro video (its thumbnail and video URL) or the
 * back-press banner image, an exit row, a close button. The plan's intro banner comes along as
 * [videoBanner].
 */
class BackPressBottomSheet(
    val activity: HomeActivity,
    val analyticsUtils: AnalyticsTracker,
    val videoBanner: String?,
    val thumbnailUrl: String?,
    val isVideo: Boolean?,
    val videoUrl: String?,
    val bannerUrl: String?
) : BottomSheetDialog(activity) {

    // From the app component (AppComponent.inject), before the view model is made.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BackPressViewModel
    lateinit var videoPlayer: CustomVideoPlayer

    /** The exit row: the video stops and the app is left, as a second back press would. */
    fun onExitClicked() {
        videoPlayer.releasePlayer(analyticsUtils, "mironor_home_back_press")
        dismiss()
        activity.finish()
    }

    /** The close button: the sheet goes and the user stays on the home screen. */
    fun onCloseClicked() {
        videoPlayer.releasePlayer(analyticsUtils, "mironor_home_back_press")
        dismiss()
    }

    /** The banner (the plan's back-press offer): the plans screen. */
    fun onBannerClicked() {
        dismiss()
        activity.openPlansScreen(activity, "back_press_dialog")
    }

    /** The content set in: the sheet opens fully, its video or banner being the whole of it. */
    suspend fun bindContent(view: View) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
