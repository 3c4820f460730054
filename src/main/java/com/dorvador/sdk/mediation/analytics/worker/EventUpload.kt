package com.dorvador.sdk.mediation.analytics.worker

import analytics.events.AnalyticsRepository
import analytics.events.SendEventsSuccess
import android.content.Context
import com.dorvador.sdk.mediation.analytics.Event
import com.dorvador.sdk.mediation.analytics.db.AnalyticsDatabase

/*
 * The pieces of EventLoggerWorker's periodic flush of the ad analytics events that EventLogger
 * kept on the device: the uploader reads the pending events in batches from the analytics database,
 * sends each batch to the analytics backend (the event store) and marks it sent once the backend
 * took it; a batch the backend refuses stays pending for the next run.
 */

/** The time source of a flush run. */
internal class Clock(private val context: Context) {
    fun now(): Long = System.currentTimeMillis()
}

/** The analytics backend that the stored events go to. */
internal class EventStore {
    private val repository = AnalyticsRepository()

    suspend fun send(events: List<Event>) = repository.sendEvents(events)
}

/** Sends the events of the device's analytics database to [EventStore]. */
internal class Uploader(context: Context) {
    private val dao = AnalyticsDatabase.getInstance(context)?.analyticsEventDao()

    suspend fun flush(store: EventStore, clock: Clock) {
        val dao = dao ?: return
        var pending = dao.getPendingEvents(BATCH_SIZE)
        while (pending.isNotEmpty()) {
            val result = store.send(pending.map { it.log })
            if (result !is SendEventsSuccess) return
            dao.markAsSent(pending.map { it.id }.toSet())
            pending = dao.getPendingEvents(BATCH_SIZE)
        }
    }

    private companion object {
        const val BATCH_SIZE = 50
    }
}
