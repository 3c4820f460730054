/*
 * Singleton recorder that forwards a named event to the REST service and turns thrown exceptions
 * into an empty body with no media type.
 */
package analytics.events

import com.dorvador.sdk.mediation.analytics.AnalyticsApiService
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

internal object ApiEventRecorder : EventRecorder {

    /**
     * Built on the first recordEvent call and reused afterwards.
     */
    val restApi by lazy { ApiServiceProvider() }

    // Any failure yields an empty body instead of propagating
    override suspend fun recordEvent(eventName: String): ResponseBody =
        try {
            restApi.recordEvent(eventName)
        } catch ( exe: SocketTimeoutException ) {
            "".toResponseBody(null)
        } catch (exe: Exception) {
            "".toResponseBody(null)
        }

}
