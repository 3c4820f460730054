package app.ads.loader

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

/**
 * The device's advertising id for an ad request (DorvadorAdLoader, on IO: the client blocks). As the
 * analytics device profile does, a user who limits ad tracking, a missing id or a failed lookup
 * (no Play services) gives "000-000-000".
 */
internal class AdvertisingIdSuspend(private val context: Context) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (info.isLimitAdTrackingEnabled) "000-000-000" else info.id ?: "000-000-000"
        } catch (e: Exception) {
            "000-000-000"
        }
}
