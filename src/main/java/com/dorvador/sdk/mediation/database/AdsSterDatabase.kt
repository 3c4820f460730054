/*
 * Room database with an experiment table and a placement-view table. Callers reach it through
 * getInstance, which builds it once under a fixed file name and returns that cached instance from
 * then on.
 */
package com.dorvador.sdk.mediation.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.PlacementDao
import app.database.dao.PlacementViewDao

@Database(entities = [ExperimentEntity::class, PlacementViewEntity::class], version = 1)
abstract class AdsSterDatabase : RoomDatabase() {

    abstract fun getExperimentDao(): PlacementDao

    abstract fun getPlacementViewDao(): PlacementViewDao

    companion object {

        private var instance: AdsSterDatabase? = null

        /**
         * Later calls return the cached instance and ignore the context they pass.
         */
        internal fun getInstance(applicationContext: Context): AdsSterDatabase =
            instance ?: Room.databaseBuilder(
                applicationContext,
                AdsSterDatabase::class.java, "dorvador-placement-database"
            )
                .build().also { instance = it }
    }
}
