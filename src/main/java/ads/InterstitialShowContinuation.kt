package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class InterstitialShowContinuation(
    private val interstitialManager: InterstitialAdManager,
    private val onQueuedItem: (Any?) -> Unit,
    private val onFallback: () -> Unit
) {
    suspend fun execute() {
        val isEligible = withContext(Dispatchers.IO, InterstitialEligibilityCheck(interstitialManager, null) as suspend CoroutineScope.() -> Boolean)
        if (isEligible) {
            interstitialManager.getAnalytics().logEvent("select_item", "interstitial_ad_shown", null, null)
            val adQueue = interstitialManager.loadedAds
            if (!adQueue.isEmpty()) {
                // remove() takes the head out of the queue, so each loaded ad is handed out only
                // once.
                onQueuedItem(adQueue.remove())
            } else {
                interstitialManager.getAnalytics().logEvent("select_item", "interstitial_ad_queue_empty", null, null)
                val adRequest = AdRequest.Builder().build()
                interstitialManager.getAnalytics().logEvent("select_item", "interstitial_ad_load_requested", null, null)
                if (adQueue.isEmpty()) {
                    InterstitialAd.load(
                        interstitialManager.application.applicationContext,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        adRequest,
                        InterstitialLoadCallback(interstitialManager, onQueuedItem)
                    )
                }
            }
        } else {
            onFallback()
        }
    }
}
