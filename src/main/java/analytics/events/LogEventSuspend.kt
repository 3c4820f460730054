/*
 * Captures an owner, a Logging value and an event so that a later suspending call passes them to
 * flushPendingEvents.
 */
package analytics.events

import com.dorvador.sdk.mediation.Logging
import com.dorvador.sdk.mediation.analytics.Event

class LogEventSuspend(
    private val owner: EventLogger,
    private val logging: Logging,
    private val event: Event,
) {
    suspend operator fun invoke() { EventLogger.flushPendingEvents(owner, logging, event) }
}
