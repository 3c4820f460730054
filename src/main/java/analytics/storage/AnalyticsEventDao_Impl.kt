package analytics.storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.work.BackgroundTask
import com.dorvador.sdk.mediation.analytics.Event
import com.dorvador.sdk.mediation.analytics.db.PersistedEvent
import com.google.gson.Gson
import java.util.concurrent.Callable

/**
 * The implementation of AnalyticsEventDao that Room's compiler generates (none runs in this build):
 * the table `analytics_events` through the first commit's Room steps (app.work.BackgroundTask kind 2
 * stores an event with analytics.AnalyticsEventDao's insert adapter, kind 3 deletes the sent ones),
 * and the two reads EventLogger needs: how many events wait, and the oldest of them (the event read
 * back from its JSON, as the insert adapter wrote it).
 */
internal class AnalyticsEventDao_Impl(private val database: RoomDatabase) : AnalyticsEventDao {

    private val table = analytics.AnalyticsEventDao(database)

    override suspend fun insertEvent(event: PersistedEvent) {
        CoroutinesRoom.execute(database, true, BackgroundTask(2, table, event))
    }

    override suspend fun getPendingCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM analytics_events", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            database.query(query).use { cursor ->
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    query.release()
                }
            }
        })
    }

    override suspend fun getPendingEvents(limit: Int): List<PersistedEvent> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_events ORDER BY id LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            database.query(query).use { cursor ->
                try {
                    val gson = Gson()
                    val id = cursor.getColumnIndexOrThrow("id")
                    val log = cursor.getColumnIndexOrThrow("log")
                    val timestamp = cursor.getColumnIndexOrThrow("timestamp")
                    val events = ArrayList<PersistedEvent>(cursor.count)
                    while (cursor.moveToNext()) {
                        events.add(
                            PersistedEvent(
                                cursor.getLong(id),
                                gson.fromJson(cursor.getString(log), Event::class.java),
                                cursor.getLong(timestamp),
                            )
                        )
                    }
                    events
                } finally {
                    query.release()
                }
            }
        })
    }

    override suspend fun markAsSent(ids: Set<Long>) {
        CoroutinesRoom.execute(database, false, BackgroundTask(3, table, ids))
    }
}
