/*
 * Shows the cloud banner only when the plan shows ads and the used cloud size, loaded on the IO
 * dispatcher, exceeds the plan's adStartPos; otherwise the banner is hidden.
 */
package app.home2

import android.view.View
import kotlinx.coroutines.withContext
import app.plan2.UserPlanRecord
import mironor.scanner.docs.pdf.ui.home.HomeActivity

internal suspend fun updateCloudBanner(planRecord: UserPlanRecord, activity: HomeActivity) {
        if (!planRecord.showAds) {
            activity.binding.cloudBanner.visibility = View.GONE
        } else {
            val usedCloudSize = withContext(kotlinx.coroutines.Dispatchers.IO, LoadSizeBlock(activity.viewModel))
            activity.binding.cloudBanner.visibility = if (usedCloudSize > planRecord.adStartPos) View.VISIBLE else View.GONE
        }
    }
