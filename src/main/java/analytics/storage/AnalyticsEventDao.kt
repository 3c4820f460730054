package analytics.storage

import com.dorvador.sdk.mediation.analytics.db.PersistedEvent

/**
 * The ad analytics events kept on the device until they are sent (AnalyticsDatabase.eventDao;
 * EventLogger stores each event, counts and reads the pending ones in batches, and marks a batch
 * sent once the backend took it).
 */
interface AnalyticsEventDao {
    suspend fun insertEvent(event: PersistedEvent)

    suspend fun getPendingCount(): Int

    suspend fun getPendingEvents(limit: Int): List<PersistedEvent>

    suspend fun markAsSent(ids: Set<Long>)
}
