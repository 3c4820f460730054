/*
 * Starts one of three destinations from the creations screen when invoked as a no-argument
 * function, choosing by the action index fixed at construction. Indexes 0 and 1 open the
 * passport-photo screen with a flag saying whether images come from the camera. Any other value
 * tries the poster maker deep link and falls back to a store page.
 */
package app.creations

import android.content.Intent
import android.net.Uri
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity

/**
 * Launches a destination by index: zero opens passport-photo with the camera, one opens it without,
 * anything else opens the poster maker app or, if it is not installed, its store page.
 */
class ActivityLauncher(
    private val activity: CreationsMainScreenActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() = launch()

    private fun launch() {
        when (action) {
            0 -> activity.startActivity(Intent(activity, PassportPhotoActivity::class.java).apply {
                putExtra("get_images_from_camera", true)
            })

            1 -> activity.startActivity(Intent(activity, PassportPhotoActivity::class.java).apply {
                putExtra("get_images_from_camera", false)
            })

            else -> {
                val showroomIntent = Intent(Intent.ACTION_VIEW, Uri.parse("postermaker://deeplinks/home")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // resolveActivity returns null when no installed app handles the deep link, so the
                // store intent is used instead; starting an unresolved intent would throw
                // ActivityNotFoundException.
                if (activity.packageManager.resolveActivity(showroomIntent, 0) != null) {
                    activity.startActivity(showroomIntent)
                } else {
                    val storeUrl = "https://play.google.com/store/apps/details?id=com.example.postermaker&amp%3B"
                    val languageQuery = "hl=en_US"
                    val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl + languageQuery)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(playStoreIntent)
                }
            }
        }
    }
}
