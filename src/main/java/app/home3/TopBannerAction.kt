/*
 * Opens a top banner's target in one of three ways chosen by kind, with banner.key as the address
 * or template key and displayName as the title. Kind 0 uses an external viewer, kind 1 the in-app
 * web view, and any other kind the poster video list.
 */
package app.home3

import android.content.Intent
import android.net.Uri
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.ui.cards.list.PosterVideoListActivity
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity

internal class TopBannerAction(
    private val activity: PostersBaseActivity,
    private val banner: TopBanner,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = perform()

    private fun perform() {
        when (kind) {
            0 -> {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(banner.key))
                activity.startActivity(browserIntent)
            }
            1 -> {
                val intent = Intent(activity, InAppWebViewActivity::class.java).apply {
                    putExtra("KEY_TITLE", banner.displayName)
                    putExtra("KEY_WEBVIEW_URL", banner.key)
                }
                activity.startActivity(intent)
            }
            else -> {
                // Reached for every kind except 0 and 1.
                val intent = Intent(activity, PosterVideoListActivity::class.java).apply {
                    putExtra("TEMPLATE_KEY", banner.key)
                    putExtra("TEMPLATE_NAME", banner.displayName)
                }
                activity.startActivity(intent)
                // Cleared only on this branch, after the list activity has been started.
                activity.shouldTrackBack = false
            }
        }
    }
}
