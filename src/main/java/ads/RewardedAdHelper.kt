package ads

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a rewarded ad for the PDF tools upsell sheet (its watch-ad button) and runs [onReward]
 * once the user has earned the reward. The sheet is given one only when ads are offered for the
 * limit; the sheet built by the limit check has none.
 */
interface RewardedAdHelper {
    fun showAd(activity: AppCompatActivity, onReward: () -> Unit)
}
