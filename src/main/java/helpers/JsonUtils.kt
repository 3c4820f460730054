package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * The wallet's transaction rows (all, premium, referral history): a tap opens the row's link.
 */
object JsonUtils {
    /** Opens [link] (the row at [position]) in the app that handles it; a blank link does nothing. */
    @JvmStatic
    fun openLink(link: String?, position: Int, activity: Activity) {
        if (link.isNullOrBlank()) {
            return
        }
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
