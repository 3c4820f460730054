package analytics.events

import com.dorvador.sdk.mediation.analytics.Event
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Sends the ad events to the analytics service: a batch of events in one request, or a single
 * tracking call by URL.
 */
interface EventRecorder {
    suspend fun recordEvent(eventName: String): ResponseBody

    @Suppress("UNCHECKED_CAST")
    suspend fun sendEvents(events: List<Event>): Response<ResponseBody>? =
        sendEventLog(events)() as Response<ResponseBody>?
}
