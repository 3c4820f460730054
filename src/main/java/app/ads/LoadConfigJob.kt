package app.ads

import android.content.Context
import com.dorvador.sdk.mediation.AdConfiguration

/**
 * Passes the ad units to the listener, if any, and then starts the
 * experiment preload.
 * 
 * @property listener Callback for ad loading events
 * @property adUnits List of ad units to configure
 * @property adSdk The ad SDK instance
 * @property context Android context
 * @property configuration Ad configuration
 */
class LoadConfigJob(
    private val listener: AdsLoadCallback?,
    private val adUnits: List<AdUnit>?,
    private val adSdk: AdLoader,
    private val context: Context,
    private val configuration: AdConfiguration
) {
    /**
     * Notifies the listener and triggers the preload process.
     */
    suspend fun run() {
        // Notify listener that ads are loaded
        listener?.onAdsLoaded(adUnits)

        // Initialize experiment preload
        AdLoader.preloadInitExperiment(adSdk, context, configuration)
    }
}
