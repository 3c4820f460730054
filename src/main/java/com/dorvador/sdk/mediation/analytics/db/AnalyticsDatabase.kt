package com.dorvador.sdk.mediation.analytics.db

import androidx.room.RoomDatabase
import android.content.Context
import androidx.room.Room
import analytics.storage.AnalyticsEventDao

/**
 * Room generates the concrete subclass, which supplies eventDao().
 */
internal abstract class AnalyticsDatabase : RoomDatabase() {
    internal abstract fun eventDao(): AnalyticsEventDao

    /** EventLogger's name for the events DAO. */
    internal fun analyticsEventDao(): AnalyticsEventDao = eventDao()

    internal companion object {
        private var instance: AnalyticsDatabase? = null

        /**
         * Builds the database on the first call and caches it (as AdsSterDatabase does); null when
         * it cannot be built, and EventLogger then keeps no events.
         */
        internal fun getInstance(context: Context): AnalyticsDatabase? =
            instance ?: runCatching {
                Room.databaseBuilder(context.applicationContext, AnalyticsDatabase::class.java, "dorvador-analytics-database")
                    .build()
            }.getOrNull().also { instance = it }
    }
}
