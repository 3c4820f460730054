package referral

import android.content.Intent
import android.view.View
import mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity
import mironor.scanner.docs.cloud.ui.settings.signin.ReferralResponseActivity

/** "Learn more" on the referral answer: opens the cloud storage info screen. */
class LearnClickListener(private val activity: ReferralResponseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, CloudInfoActivity::class.java))
    }
}
