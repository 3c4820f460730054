/*
 * Defers a lookup on the owner until invoked, re-reading it on every call.
 */
package analytics.events

import com.dorvador.sdk.mediation.analytics.db.AnalyticsDatabase

internal class DeferredProvider(
    private val owner: EventLogger,
    private val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            // Zero picks the event DAO; any other selector picks logging.
            0 -> AnalyticsDatabase.getInstance(owner.context)?.eventDao
            else -> owner.config.get()?.config?.logging
        }
}
