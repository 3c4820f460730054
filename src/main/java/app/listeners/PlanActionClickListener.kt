package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.plan2.UserPlanRecord
import app.profile2.PlanDetailsLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity

/**
 * The profile screen's plan card (ProfileStateObserver): [type] 4 opens the details of the shown
 * plan; any other type is the plan button, which reads "Renew now" for a plan that ends within
 * 30 days and does not renew by itself (it opens the plans for renewal) and "Your plan" otherwise
 * (it opens the plan's details).
 */
class PlanActionClickListener(
    private val type: Int,
    private val plan: UserPlanRecord,
    private val activity: ProfileActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (type != 4 && plan.isExpiringWithin(30) && !plan.recurring) {
            activity.openUpgradePage("renewal")
        } else {
            activity.lifecycleScope.launch(
                Dispatchers.Main,
                block = PlanDetailsLauncher(activity, plan, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }
}
