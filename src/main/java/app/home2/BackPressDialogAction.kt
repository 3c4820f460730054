/*
 * Decides what a back press on the home screen does. When the profile and document count are both
 * loaded, the document count is zero and the PDF_TOOLS_OVERALL_LIMIT usage count is zero, it
 * builds, wires and shows a BackPressBottomSheet in video or banner mode and sets backPressedOnce.
 * Otherwise it shows an exit toast and clears backPressedOnce two seconds later.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.backpress.BackPressBottomSheet
import pdftools.PdfToolType
import utils.showToast
import app.viewmodels.BackPressViewModel
import com.bumptech.glide.Glide
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mironor.scanner.docs.core.R as CoreR

class BackPressDialogAction(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        // The count is read on the IO dispatcher, and only its comparison with zero is kept.
        val isAllToolUsed = withContext(Dispatchers.IO) {
            getToolUsageCount(viewModel, PdfToolType.PDF_TOOLS_OVERALL_LIMIT)
        } == 0L
        val stateMapKeys = activity.viewModel.documentsState
        // The hasValue checks come first so value is never read before it is loaded; if either
        // state is still empty, or the count is for example 3, control falls to the toast branch.
        val isNoDocUploaded = activity.viewModel.profileState.hasValue() && stateMapKeys.hasValue() && stateMapKeys.value == 0L && isAllToolUsed
        if (isNoDocUploaded) {
            val userPlan = activity.viewModel.profileState.value
            val analytics = activity.analyticsUtils
            val bannerKey = userPlan?.introVideoBanner
            val thumbnailKey = userPlan?.mironorIntroVideoThumbnail
            val showVideo = userPlan?.isVideoIntro
            val videoKey = userPlan?.introBannerImage
            val imageUrl = userPlan?.backPressBannerUrl
            val dialog = BackPressBottomSheet(activity, analytics, bannerKey, thumbnailKey, showVideo, videoKey, imageUrl)

            // Injection runs before dialog.viewModelFactory is read just below.
            MironorApp.component.inject(dialog)
            val owner = dialog.activity
            dialog.viewModel = ViewModelProvider(owner, dialog.viewModelFactory)[BackPressViewModel::class.java]

            val view = LayoutInflater.from(dialog.context).inflate(R.layout.back_press_bottom_sheet, null)
            dialog.setContentView(view)
            // Each !! lookup throws if the inflated layout lacks that id.
            dialog.videoPlayer = view.findViewById<CustomVideoPlayer>(R.id.back_press_video)!!
            // Colour 0 is fully transparent ARGB, so the player's root shows whatever lies behind
            // it.
            dialog.videoPlayer.findViewById<RelativeLayout>(CoreR.id.rootView)!!.setBackgroundColor(0)
            val bannerImage: ImageView = view.findViewById(R.id.img_banner_back_press)!!
            val closeButton = view.findViewById<ImageView>(R.id.iv_close_back_press)!!
            view.findViewById<RelativeLayout>(R.id.rl_exit_back_press)!!.setOnClickListener { dialog.onExitClicked() }
            closeButton.setOnClickListener { dialog.onCloseClicked() }
            bannerImage.setOnClickListener { dialog.onBannerClicked() }

            // isVideo may be null, and == true sends null to the image branch.
            val isVideo = dialog.isVideo == true
            val bannerUrl = dialog.bannerUrl
            if (isVideo) {
                dialog.videoPlayer.visibility = View.VISIBLE
                bannerImage.visibility = View.GONE
                dialog.videoPlayer.setThumbnail(dialog.thumbnailUrl)
                val videoUrl = dialog.videoUrl
                // With no video URL the player stays visible with only its thumbnail set.
                if (videoUrl != null) {
                    dialog.videoPlayer.loadVideo(videoUrl, "mironor_home_back_press", dialog.analyticsUtils)
                }
            } else {
                dialog.videoPlayer.visibility = View.GONE
                bannerImage.visibility = View.VISIBLE
                Glide.with(dialog.context).load(bannerUrl).centerCrop().into(bannerImage)
            }
            // No banner image to show in either mode
            if (bannerUrl.isNullOrBlank()) {
                bannerImage.visibility = View.GONE
            }
            // bindContent runs in the activity's lifecycle scope, so show() below does not wait
            // for it to finish.
            owner.lifecycleScope.launch { dialog.bindContent(view) }

            dialog.show()
            // The listener is attached after show() and logs the event when the sheet is
            // dismissed.
            dialog.setOnDismissListener {
                analytics.trackEvent("user_action", "back_press_dialog", "dialog_intro")
            }
            activity.backPressedOnce = true
        } else {
            // In this branch invoke itself suspends for the whole delay before returning.
            val message = activity.getString(R.string.toast_exit)
            activity.showToast(message)
            // Reset the back-press flag after two seconds
            delay(2000)
            activity.backPressedOnce = false
        }
    }
}
