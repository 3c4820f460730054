package app.ads.loader

import app.ads.MediationAdError
import com.dorvador.sdk.mediation.dorvador.AdResponse
import kotlinx.coroutines.CoroutineScope
import pool.AdLoadedListener
import retrofit2.Response

/**
 * Hands the ad server's answer to the load's listener (DorvadorAdLoader, on the main thread): the first
 * ad of a successful answer, or else the server's error (its code and message), or No Fill (code
 * 3) when the answer has no ad and no error, or when there was no answer.
 */
internal class PostResultSuspend(
    private val response: Response<AdResponse>?,
    private val listener: AdLoadedListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = response?.body()
        val ad = body?.ads?.firstOrNull()
        if (response != null && response.isSuccessful && body != null && body.success && ad != null) {
            listener.onAdLoaded(ad)
        } else {
            val error = body?.error
            listener.onAdFailed(if (error != null) MediationAdError(error.code, error.message) else MediationAdError(3, "No Fill"))
        }
    }
}
