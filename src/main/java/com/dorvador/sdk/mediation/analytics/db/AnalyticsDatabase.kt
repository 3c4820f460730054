package com.dorvador.sdk.mediation.analytics.db

import androidx.room.RoomDatabase
import analytics.storage.AnalyticsEventDao

/**
 * Room generates the concrete subclass, which supplies eventDao().
 */
internal abstract class AnalyticsDatabase : RoomDatabase() {
    internal abstract fun eventDao(): AnalyticsEventDao

    internal companion object {
        private var instance: AnalyticsDatabase? = null
    }
}
