/*
 * Sends its vararg events as one batch through the repository's recorder while holding the shared
 * repository mutex, discarding the result.
 */
package analytics.events

import com.dorvador.sdk.mediation.analytics.Event
import kotlinx.coroutines.sync.withLock

internal class SendEventsBlock(
        private val repository: AnalyticsRepository,
        vararg val events: Event
) {

    suspend operator fun invoke() {
        repository.lock.withLock {
            repository.recorder.sendEvents(events.asList())
        }
    }

}
