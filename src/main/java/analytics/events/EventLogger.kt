/*
 * Filters each Event against the current logging configuration, then either uploads it at once
 * through AnalyticsRepository or stores it in the local database and sends stored events in
 * batches once enough have built up. Storing and sending run on the logger's own IO scope and are
 * serialized by one mutex. The first stored event also enqueues a unique periodic
 * EventLoggerWorker.
 */
package analytics.events

import com.dorvador.sdk.mediation.analytics.db.AnalyticsDatabase
import analytics.storage.AnalyticsEventDao
import app.ads.AdConfigLoader
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dorvador.sdk.mediation.Logging
import com.dorvador.sdk.mediation.analytics.Event
import com.dorvador.sdk.mediation.analytics.db.PersistedEvent
import com.dorvador.sdk.mediation.analytics.worker.EventLoggerWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class EventLogger(
    val context: Context,
    private val logEvent: AnalyticsRepository,
    val config: AdConfigLoader
) : CoroutineScope {

    /**
     * Held around insert, count and drain so two concurrent logEvent calls cannot read and send
     * the same pending rows twice.
     */
    private val mutex = Mutex()

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Read on every dispatch, so a configuration that loads after the first event is seen; while
     * there is none, the dispatch returns early.
     */
    private val loggingConfig: Logging?
        get() = config.config?.logging
    /**
     * Resolved once on first use; if the database is unavailable it stays null, and stored-mode
     * events are then dropped without error.
     */
    private val apiService: AnalyticsEventDao? by lazy {
        AnalyticsDatabase.getInstance(context)?.analyticsEventDao()
    }
    /**
     * Limits scheduling to once per logger instance; separate instances are covered by the KEEP
     * policy below.
     */
    private val workScheduled = AtomicBoolean(false)

    fun logEvent(event: Event) {
        val config = loggingConfig ?: return

        if (!config.isLogEnabled) return

        val eventTypeName = event.eventType.name
        val adTypeName = event.adType

        // A null or empty list allows every event type; otherwise the type name must be listed, so
        // ["AD_IMPRESSION"] drops an AD_REQUEST_ADAPTER event.
        val eventAllowed = config.enabledAdEventTypes?.let {
            it.isEmpty() || it.contains(eventTypeName)
        } ?: true

        // Looked up by event type name: a null map or a missing entry allows every ad type, while
        // a present list must contain the event's adType.
        val adTypeAllowed = config.enabledAdTypes
            ?.get(eventTypeName)
            ?.contains(adTypeName)
            ?: true

        if (!eventAllowed || !adTypeAllowed) return
        when {
            config.uploadImmediately -> {
                // Immediate mode skips the database and the mutex, and the send result is ignored,
                // so a failed upload is not retried here.
                logEvent.launch { logEvent.sendEvents(listOf(event)) }
            }
            else -> {
                if (workScheduled.compareAndSet(false, true)) {
                    scheduleEventLoggerWork()
                }
                launch {
                    mutex.withLock {

                        apiService?.insertEvent(
                            PersistedEvent(
                                log = event,
                                timestamp = System.currentTimeMillis()
                            )
                        )

                        // A non-positive batch size falls back to 50; with 120 pending at that
                        // size, the loop sends 50, 50, then 20.
                        val batchSize = config.batchSize.takeIf { it > 0 } ?: 50

                        val pendingCount = apiService?.getPendingCount() ?: 0

                        if (pendingCount >= batchSize) {
                            try {
                                var pending =
                                    apiService?.getPendingEvents(batchSize)

                                // This drains in chunks of at most batchSize until no pending
                                // events remain or a send fails, so the last chunk can be smaller.
                                while (!pending.isNullOrEmpty()) {
                                    val eventsToSend = pending
                                    val eventIds = eventsToSend.map(PersistedEvent::id)
                                    val result = logEvent.sendEvents(eventsToSend.map(PersistedEvent::log))

                                    // A non-success result stops the drain and leaves this chunk
                                    // unmarked, so it is still pending for a later flush.
                                    if (result is SendEventsSuccess) {
                                        apiService?.markAsSent(eventIds.toSet())
                                    } else {
                                        break
                                    }

                                    pending =
                                        apiService?.getPendingEvents(batchSize)
                                }
                            } catch (e: Exception) {
                                // Events that were not sent stay stored for a later flush.
                            }
                        }
                    }
                }
            }
        }
    }

    private fun scheduleEventLoggerWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val interval = 15L
        val flexTime = 1L
        val initialDelay = 10L
        val timeUnit = TimeUnit.MINUTES

        // Runs every 15 minutes within a 1-minute flex window at the end of each period, first
        // after a 10-minute delay, and only while connected.
        val workRequest = PeriodicWorkRequest.Builder(EventLoggerWorker::class.java, interval, timeUnit, flexTime, timeUnit)
            .setConstraints(constraints)
            .setInitialDelay(initialDelay, timeUnit)
            .build()

        // KEEP leaves an already enqueued "event_logger_worker" untouched, so a new logger does
        // not reset its schedule.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("event_logger_worker", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }
}
