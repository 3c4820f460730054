/*
 * Builds one analytics Event from a call's ad details plus values gathered at that moment: a new
 * session value, the advertising ID, package name, a fixed SDK version, the current time, user
 * agent, network transport, the cached IP address and, for impressions only, device info from
 * DeviceProfile. The request parameters it carries depend on the SDK name and event type, and each
 * device lookup has a fallback value instead of failing.
 */
package analytics.events

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads.AnalyticsEvent
import app.ads.MediationAdConfiguration
import app.home.HomeActivityUtils
import com.dorvador.sdk.mediation.analytics.Event

class EventFactory(
    private val context: Context,
    private val settings: DeviceProfile
) {
    fun createEvent(
        reqId: String,
        eventType: AnalyticsEvent,
        ext: Map<String, Any?>,
        adType: String,
        placementId: String,
        adUnitId: String,
        sdkName: String,
        requestParams: MediationAdConfiguration?
    ): Event {
        // Only an AD_REQUEST_ADAPTER event from one of the two listed SDK names takes its
        // parameters from the mediation configuration; any other pairing, such as an AD_IMPRESSION
        // from either name, sends ext unchanged.
        val requestBidderAdaptor = (sdkName == "GAM" || sdkName == "DORVADOR") && eventType == AnalyticsEvent.AD_REQUEST_ADAPTER

        val sessionId = SessionIdProvider.generate()
        val advertiseId = settings.advertisingId
        val packageName = context.packageName
        val sdkVersion = "1.3.00"
        val timestamp = System.currentTimeMillis()

        // If the configuration is null in that case, the event carries null parameters rather than
        // falling back to ext.
        val requestedParams = if (requestBidderAdaptor) {
            requestParams?.let { params ->
                HomeActivityUtils.buildRequestParams(params, params.adTargeting)
            }
        } else {
            ext
        }

        var userAgent = System.getProperty("http.agent") ?: ""
        if (userAgent.isEmpty()) {
            userAgent = System.getProperty("http.agent") ?: ""
        }

        // WIFI is checked first, so a network offering both Wi-Fi and cellular reports WIFI; no
        // active network, no capabilities, or any throwable such as a SecurityException all yield
        // NONE.
        val connectionType = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val caps = cm.getNetworkCapabilities(activeNetwork)
                if (caps != null) {
                    when {
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                        else -> "UNKNOWN"
                    }
                } else {
                    "NONE"
                }
            } else {
                "NONE"
            }
        } catch (t: Throwable) {
            "NONE"
        }

        // A cached address is used as is. Otherwise the background lookup is still running and the
        // event carries none yet: it neither stops the lookups (the gate is the ad ID's too) nor
        // fetches on the caller's thread, often the main one.
        val ipAddress = if (settings.ipAddress.isNotEmpty()) {
            settings.ipAddress
        } else {
            ""
        }

        // Device info is attached only to impressions; every other event type sends an empty map.
        val deviceInfoData = if (eventType == AnalyticsEvent.AD_IMPRESSION) {
            settings.deviceInfo
        } else {
            emptyMap()
        }

        return Event(
            sessionId,
            advertiseId,
            packageName,
            sdkVersion,
            reqId,
            eventType,
            timestamp,
            requestedParams,
            adType,
            placementId,
            adUnitId,
            sdkName,
            userAgent,
            connectionType,
            ipAddress,
            settings.sessionId,
            deviceInfoData
        )

    }
}
