package share

import android.app.Activity
import android.content.Intent
import mironor.scanner.docs.referral.R

/**
 * Shares the user's referral [link] through the system chooser, with the same message as the
 * referral screen's WhatsApp share (ReferralClickListener 4): the "for N months" clause only
 * above one month.
 */
fun shareReferralLink(link: String, months: Int, activity: Activity) {
    val partOne = activity.getString(R.string.share_referral_msg_text_part_one)
    val partTwo = activity.getString(R.string.share_referral_msg_text_part_two)
    val message = if (months > 1) {
        "$partOne $link $partTwo ${activity.getString(R.string.for_)} $months ${activity.getString(R.string.months)}."
    } else {
        "$partOne $link $partTwo."
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, message)
    activity.startActivity(Intent.createChooser(intent, null))
}
