/*
 * Holds the recorder and mutex that the send blocks share, and runs on Dispatchers.Default under a
 * SupervisorJob.
 */
package analytics.events

import com.dorvador.sdk.mediation.analytics.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

class AnalyticsRepository : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatcher + Dispatchers.Default

    val recorder: EventRecorder = ApiEventRecorder
    val dispatcher = SupervisorJob()
    val lock = Mutex()

    /**
     * Success only when a response exists and reports isSuccessful; a null response counts as
     * failure.
     */
    suspend fun sendEvents(events: List<Event>) =
            if (recorder.sendEvents(events)?.isSuccessful == true) SendEventsSuccess else SendEventsFailure()

}
