/*
 * Runs one UI action on a PostersBaseActivity, chosen by the integer kind fixed when the instance
 * is built: kinds 0 to 14 each have a branch, and any other value falls back to opening the event
 * calendar. Kinds 3 and 6 open a two-option bottom sheet whose buttons are further instances of
 * this class (kinds 1/2 and 4/5), so the camera or gallery choice routes back through here. The
 * activity's imageType and twoOptionsBottomSheet fields are shared state written by these
 * branches.
 */
package app.home3

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.auth.ImageType
import app.config.RemoteConfigHelper
import app.editor.dialogs.TwoOptionBottomSheet
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.calender.EventCalenderActivity
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import java.util.concurrent.TimeUnit

internal class PostersActivityAction(
    private val activity: PostersBaseActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = perform()

    private fun perform() {
        when (kind) {
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity's
            // lifecycle is destroyed.
            0 -> activity.lifecycleScope.launch(block = PostersOpenCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            1 -> activity.captureImage(ImageType.LOGO)
            2 -> activity.startGalleryPick(ImageType.LOGO)
            3 -> {
                // Kinds 1 and 2 pass LOGO directly, so this assignment keeps imageType consistent
                // for other readers of the field.
                activity.imageType = ImageType.LOGO
                activity.twoOptionsBottomSheet = TwoOptionBottomSheet(
                    activity,
                    PostersActivityAction(activity, 1),
                    PostersActivityAction(activity, 2),
                    activity.getString(R.string.label_add_logo),
                    activity.getString(R.string.camera),
                    activity.getString(R.string.label_upload_from_gallery),
                    0
                ).apply { initialize() }
                // The sheet is stored on the activity before being shown, and initialize() has
                // already run inside apply.
                activity.twoOptionsBottomSheet.show()
            }
            4 -> activity.captureImage(activity.imageType)
            5 -> activity.startGalleryPick(activity.imageType)
            6 -> {
                // Must be set before the sheet opens, because kinds 4 and 5 read
                // activity.imageType at click time rather than a fixed type.
                activity.imageType = ImageType.PROFILE
                activity.twoOptionsBottomSheet = TwoOptionBottomSheet(
                    activity,
                    PostersActivityAction(activity, 4),
                    PostersActivityAction(activity, 5),
                    "Add Profile Photo",
                    "Camera",
                    "Upload From Gallery",
                    0
                ).apply { initialize() }
                activity.twoOptionsBottomSheet.show()
            }
            7 -> {
                if (RemoteConfigHelper.getConfigString("app_start_payment_nudge").isBlank()) {
                    // the flag is evaluated but does not change the flow here
                }
                // The nudge runs on IO without being awaited, so the click action and confetti
                // below run immediately.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    startPaymentNudgeCoroutine(activity)
                }
                activity.runClickAction()
                val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
                val unit = TimeUnit.MILLISECONDS
                // Worked numbers: emittingTime converts 500 ms to 500, and amountPerMs is 500 /
                // 150 / 1000F; the first division is integer, giving 3, then 0.003.
                val emitterConfig = EmitterConfig(Emitter(500L, unit)).apply {
                    emittingTime = unit.convert(500L, unit)
                    amountPerMs = emittingTime / 150 / 1000F
                }
                val party = Party(
                    colors = colors,
                    rotation = Rotation(),
                    emitter = emitterConfig
                )
                activity.konfettiView.start(party)
            }
            8 -> {
                val intent = Intent(activity, InAppWebViewActivity::class.java).apply {
                    putExtra("KEY_TITLE", activity.getString(R.string.privacy))
                    putExtra("KEY_WEBVIEW_URL", "https://posters.example/poster-maker-privacy-app")
                }
                activity.startActivity(intent)
            }
            9 -> {
                // The safe call leaves the tabs unchanged if no tab exists at that position.
                activity.tab_layout_posters.getTabAt(PosterTab.POS_BUSINESS.position)?.select()
            }
            10 -> activity.showBusinessCategories("poster_clicked")
            11 -> activity.ensureViewModel()
            12 -> activity.analyticsUtils
            13 -> activity.showBusinessCategories("business_tab_clicked")
            14 -> activity.ensureViewModel()
            else -> {
                // Any kind outside 0 to 14 lands here, tagging the calendar launch with the source
                // "action_bar".
                val intent = Intent(activity, EventCalenderActivity::class.java)
                intent.putExtra("SOURCE_EVENT_CALENDER", "action_bar")
                activity.startActivity(intent)
            }
        }
    }
}
