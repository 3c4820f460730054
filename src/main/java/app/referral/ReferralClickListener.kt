/*
 * Handles clicks on the cloud info screen's referral controls, choosing its behavior from the
 * action number fixed at construction. Every path reads its data from the hosting activity:
 * referral info, analytics, view binding and string resources. The copy and share paths record a
 * select_item event, while the details path only launches an in-app web view.
 */
package app.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity

// action 0 copies the referral URL, 1 opens the referral details page, anything else shares the referral code
class ReferralClickListener(private val activity: CloudInfoActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (action) {
        0 -> {
            // The clipboard is looked up from the activity on each click rather than cached.
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Referral Url", activity.getReferralInfo().url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, activity.getString(R.string.ref_url_copied), Toast.LENGTH_LONG).show()
            // The event is recorded after the toast is shown, once the clip is set.
            activity.analyticsUtils.trackEvent("select_item", "referralInvite", null, "copied")
        }
        1 -> {
            // Title and URL are passed through intent extras that the web view activity reads.
            val intent = Intent(activity, InAppWebViewActivity::class.java)
            intent.putExtra("KEY_TITLE", activity.getString(R.string.refer_and_earn_more))
            intent.putExtra("KEY_WEBVIEW_URL", "https://docscan.example/referral-advanced")
            activity.startActivity(intent)
        }
        else -> {
            // The event is logged before the chooser opens, so it counts chooser launches, not
            // completed shares.
            activity.analyticsUtils.trackEvent("select_item", "referralInvite", null, "shared")
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The message combines the free-storage text currently displayed on screen with the
            // referral code.
            val url = activity.getString(
                R.string.msg_free_storage,
                (activity.binding.freeStorageText as TextView).text.toString(),
                activity.getReferralInfo().code
            )
            shareIntent.apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
                putExtra(Intent.EXTRA_SUBJECT, "Sign in to DocScan with my referral code: ${activity.getReferralInfo().code}")
            }
            // Wrapping in a chooser makes the system show the app picker each time.
            val shareIntentChooser = Intent.createChooser(shareIntent, activity.getString(R.string.share_via))
            activity.startActivity(shareIntentChooser)
        }
    }
}
