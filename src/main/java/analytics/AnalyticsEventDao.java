package analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvador.sdk.mediation.analytics.db.PersistedEvent;
import com.google.gson.Gson;

/**
 * The Room DAO of the ad analytics events kept on the device (table analytics_events of
 * AnalyticsDatabase): its database and the insert adapter of the table, which the DAO's queued
 * steps use (app.work.BackgroundTask, kinds 2 and 3: store an event, delete the sent ones). An event
 * row is its id (0 lets SQLite pick it), the event as JSON, and its time stamp.
 */
public final class AnalyticsEventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PersistedEvent> insertAdapter;

    public AnalyticsEventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PersistedEvent>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `analytics_events` (`id`,`log`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PersistedEvent event) {
                statement.bindLong(1, event.getId());
                statement.bindString(2, new Gson().toJson(event.getLog()));
                statement.bindLong(3, event.getTimestamp());
            }
        };
    }
}
