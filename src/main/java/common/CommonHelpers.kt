package common

import android.app.Activity
import ads.InterstitialAdManager

/** Ad helpers of the scan screen. */
object CommonHelpers {

    /**
     * Shows an interstitial of [adManager] over [activity], then runs [afterAd]. The build has no ad
     * SDK (the ad manager holds no loaded ad), so nothing is shown and [afterAd] runs at once.
     */
    @JvmStatic
    fun showInterstitial(adManager: InterstitialAdManager, activity: Activity, afterAd: () -> Any?) {
        if (adManager.loadedAds.isNotEmpty()) {
            adManager.loadedAds.removeFirst()
        }
        afterAd()
    }
}
