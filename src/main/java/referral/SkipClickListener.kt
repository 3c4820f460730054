package referral

import android.view.View
import mironor.scanner.docs.cloud.ui.settings.signin.ReferralResponseActivity

/** "Skip" on the referral answer: closes the screen. */
class SkipClickListener(private val activity: ReferralResponseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
