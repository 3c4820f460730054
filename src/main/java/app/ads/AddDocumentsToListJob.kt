/*
 * Reads the ad partner list from the manager's base configuration and skips partners that are
 * disabled or whose minimum version is not supported. For each remaining partner it stores a new
 * adapter in the manager's request map, logs an init request and starts one async job. Once every
 * job finishes, the results are handed to a post-init step on the main dispatcher. Any other
 * failure reports an empty list to the listener and logs an exception event.
 */
package app.ads

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import analytics.events.SessionIdProvider
import launchers.CoroutineLauncher

// Initializes every enabled, supported partner in parallel, then hands the results over on the main thread.
suspend fun addDocumentsToListJob(
    self: AdManager,
    context: Context,
    shouldBypassCache: Boolean,
    listener: AdsLoadCallback?
) {
    // These keep the last partner reached so the catch block can tag its exception event; they
    // stay empty if the failure comes before the loop.
    var adPartner = ""
    var sdkKey = ""
    try {
        self.initializeFirebase()
        val configRoot = self.baseConfiguration ?: run {
            // With no base configuration the function returns quietly, so the listener is never
            // called and nothing is logged.
            return
        }
        val adPartners = ArrayList<Deferred<*>>()
        for (configPartner in configRoot.config.adPartners) {
            if (!configPartner.isEnabled) continue
            if (!self.isVersionSupported(configPartner.minSdkVersion)) continue
            val adapter = AdapterFactory.create(configPartner.name)
            // Writing into the map replaces any adapter stored earlier under the same name.
            self.getAdRequestMap()[configPartner.name] = adapter
            adPartner = configPartner.name.toString()
            sdkKey = configPartner.settings.key
            self.eventTracker.logEvent(
                self.eventLogger.createEvent(
                    "",
                    AnalyticsEvent.INIT_REQUEST,
                    buildMap { put("sdkKey", sdkKey) },
                    "",
                    "",
                    "",
                    adPartner,
                    null
                )
            )
            adPartners.add(
                CoroutineLauncher.startAsync(
                    self,
                    null,
                    FolderDiffCallback(
                        adapterFactory = adapter,
                        context = context,
                        AdUnit(
                            adUnit = configPartner.settings.key,
                            integrationVersion = configPartner.settings.integrationVersion,
                            shouldBypassCache = shouldBypassCache
                        ),
                        adManager = self,
                        adPartnerName = configPartner.name.toString()
                    ),
                    3
                )
            )
        }
        // awaitAll throws as soon as any job fails, and the catch block then reports the last
        // partner in the loop, not necessarily the one that failed.
        val deferredAds = adPartners.awaitAll()
        CoroutineLauncher.runOn(
            context = Dispatchers.Main,
            PostInitCoroutine(
                listener,
                deferredAds,
                self,
                context,
                configRoot
            )
        )
    } catch (error: Throwable) {
        // Rethrowing keeps coroutine cancellation working instead of treating it as a load
        // failure.
        if (error is CancellationException) throw error
        listener?.onAdsLoaded(emptyList<Any>())
        self.eventTracker.logEvent(
            self.eventLogger.createEvent(
                SessionIdProvider.sessionId(),
                AnalyticsEvent.EXCEPTION,
                buildMap {
                    put("message", error.message ?: "")
                    put("sdkKey", sdkKey)
                },
                "",
                "",
                "",
                adPartner,
                null
            )
        )
    }
}
