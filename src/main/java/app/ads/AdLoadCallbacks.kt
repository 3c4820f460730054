package app.ads

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import listeners.InitializationCallback

/**
 * The init callback that awaitAdLoad (AwaitAdLoad.kt) hands to a partner's adapter: when the
 * partner's SDK reports back, the answer is logged (INIT_RESPONSE, with the SDK key and the
 * failure's message) and the waiting start resumes with the partner's AdapterStatus (ready or not).
 * [partnerName] is the partner as the initialisation names it.
 */
fun AdLoadCallback(
    adManager: AdManager,
    partnerName: String,
    continuation: CancellableContinuation<Any?>,
    configuration: MediationConfiguration,
): InitializationCallback = object : InitializationCallback {
    override fun onInitialized() {
        logResponse(null)
        if (continuation.isActive) continuation.resume(AdapterStatus(partnerName, true))
    }

    override fun onInitFailure(message: String) {
        logResponse(message)
        if (continuation.isActive) continuation.resume(AdapterStatus(partnerName, false))
    }

    private fun logResponse(failure: String?) {
        adManager.eventTracker.logEvent(
            adManager.eventLogger.createEvent(
                "",
                AnalyticsEvent.INIT_RESPONSE,
                buildMap {
                    put("sdkKey", configuration.configId)
                    if (failure != null) put("message", failure)
                },
                "",
                "",
                "",
                partnerName,
                null
            )
        )
    }
}
