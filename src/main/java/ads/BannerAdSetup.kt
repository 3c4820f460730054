/*
 * Sizes a banner AdView to the current window and starts loading it, either through the mediation
 * controller or with a plain AdRequest on the view itself, depending on
 * MironorAdView.showAdsByPercentage. In the mediation path, a listener wrapper is built around a
 * BlockerAdViewCallback and registered under the placement id before the load coroutine starts, so
 * results for that placement can find their listeners.
 */
package ads

import app.ads.AdsWrapperFactory
import ads.adapter.AdListenerAdapter
import android.content.Context
import android.os.Build
import android.view.WindowManager
import ads.blocker.NoOpCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import mironor.scanner.docs.core.ui.ad.MironorAdView
import kotlinx.coroutines.launch
import app.ads.AdListenerBinder
import app.ads.AdLoadContinuation
import app.ads.AdCacheEntry as AdsListenersWrapper
import app.ads.MediationAds

class BannerAdSetup(
    private val adView: AdView,
    private val viewModel: BlockerAdManager,
    private val context: Context,
    private val adUnitId: String,
    private val tag: String
) {
    /**
     * Sizes the banner from the window width and height in dp, then loads it through mediation or
     * directly on the AdView, depending on MironorAdView.showAdsByPercentage.
     */
    fun setUp() {
        val displayMetrics = context.resources.displayMetrics
        // From API 30 the width comes from the window's current bounds; older versions fall back
        // to the display metrics.
        val widthPixels = if (Build.VERSION.SDK_INT >= 30) {
            val windowRect = (context.getSystemService("window") as WindowManager).currentWindowMetrics.bounds
            windowRect.width()
        } else {
            displayMetrics.widthPixels
        }
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so 392 dp.
        val adWidth = (widthPixels / displayMetrics.density).toInt()
        
        val displayMetrics2 = context.resources.displayMetrics
        val heightPixels = if (Build.VERSION.SDK_INT >= 30) {
            val windowRect = (context.getSystemService("window") as WindowManager).currentWindowMetrics.bounds
            windowRect.height()
        } else {
            displayMetrics2.heightPixels
        }
        // The banner's maximum height is the window height in dp less 520 dp: 2340 px at density
        // 2.75 is 850 dp, which leaves 330 dp.
        val adHeight = (heightPixels / displayMetrics2.density).toInt() - 520
        
        val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight)
        adView.setAdSize(adSize)
        adView.setAdUnitId(adUnitId)
        
        if (MironorAdView.showAdsByPercentage) {
            val adUnitConfig = AdsWrapperFactory.create(context, tag)
            val wrapperHolder = lazy { AdsListenersWrapper() }
            val adCallback = BlockerAdViewCallback(viewModel, context)
            // The wrapper's ad is set to a NoOpCallback before the binder takes the wrapper.
            wrapperHolder.value.ad = NoOpCallback()
            val binder = AdListenerBinder(adCallback, wrapperHolder.value)
            val placementId = adUnitConfig.a()
            // Register the wrapper for this placement, then start loading it through the mediation controller.
            val listenersWrapper = binder.listenersWrapper
            val registryController = MediationAds.controller
            // With no controller, nothing is registered and the load below is skipped as well.
            if (registryController != null) {
                registryController.listenerWrappers.put(placementId, listenersWrapper)
            }
            val listener = binder.listener
            val loadController = MediationAds.controller
            if (loadController != null) {
                // The load runs as a coroutine in the controller's own scope, so setUp returns
                // before the ad arrives.
                loadController.launch { loadController.AdLoadContinuation(placementId, listener) }
            }
        } else {
            val request = AdRequest.Builder().build()
            adView.loadAd(request)
            adView.setAdListener(AdListenerAdapter(2, viewModel, adView))
        }
    }
}
