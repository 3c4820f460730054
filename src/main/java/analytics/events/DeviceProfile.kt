package analytics.events

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Collects device details, the advertising ID and the public IP address
class DeviceProfile(private val appContext: Context) : CoroutineScope {

    // Filled in with the Build fields when this class is created
    val deviceInfo = mutableMapOf<String, String>()
    var ipAddress: String = "" // This will store the public IP address
    /**
     * Written from an IO thread and read from the caller's thread.
     */
    @Volatile
    @get:JvmName("getAdvertisingIdValue")
    var advertisingId: String = ""

    val sessionId: String = SessionIdProvider.createSessionId()

    /**
     * Parent of both lookups: cancelling it also stops the IP fetch, and a cancelled job lets no
     * later launch start.
     */
    val adIdGate: Job = Job() // Parent job of the background lookups
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + adIdGate

    /**
     * The map is complete when the constructor returns, but the ID and IP may still be empty then.
     */
    init {
        // Start the background lookups as soon as this class is created
        launch { fetchAdvertisingId() } // Get the ad ID in the background
        launch { fetchIpAddress() } // Get the device's IP in the background

        deviceInfo["brd"] = Build.BRAND
        deviceInfo["mfr"] = Build.MANUFACTURER
        deviceInfo["mdl"] = Build.MODEL
        deviceInfo["dev"] = Build.DEVICE
        deviceInfo["prd"] = Build.PRODUCT
        deviceInfo["ver"] = Build.VERSION.RELEASE
        deviceInfo["sdk"] = Build.VERSION.SDK_INT.toString()
    }

    fun fetchIpAddress() {
        ipAddress = try {
            val url = URL("https://api.ipify.org")
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else "000-00-00-00" // Use this if we can't get the IP
        } catch (e: Exception) {
            "000-00-00-00" // Use this if our connection fails
        }
    }

    private fun fetchAdvertisingId() {
        advertisingId = try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            // Limited tracking and a null ID both give the fallback, so a finished fetch never
            // leaves this empty.
            if (adInfo.isLimitAdTrackingEnabled) "000-000-000" else adInfo.id ?: "000-000-000"
        } catch (e: Exception) {
            "000-000-000"
        }
    }

    fun getAdvertisingId(): String {
        // If we already have it, just return it
        if (advertisingId.isNotEmpty()) return advertisingId

        // Otherwise, cancel the background lookups and fetch the ad ID directly
        if (adIdGate.isActive) adIdGate.cancel()

        // Blocks the calling thread; on the main thread the client throws and the fallback is
        // returned.
        fetchAdvertisingId()
        return advertisingId
    }
}
