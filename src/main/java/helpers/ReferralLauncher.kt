package helpers

import android.app.Activity
import android.content.Intent
import mironor.scanner.docs.referral.ui.ReferralMainActivity

/**
 * Opens the referral screen for a signed-in user (the home drawer's "refer" item, and the return
 * from sign-in). The callers hand over the app's landing navigation too; the screen needs nothing
 * from it.
 */
fun openReferral(navigation: Any?, activity: Activity) {
    activity.startActivity(Intent(activity, ReferralMainActivity::class.java))
}
