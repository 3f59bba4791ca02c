/*
 * Defines a Room database with the event_cache table and hands out its DAO. The companion's
 * factory builds a new database file connection on every call.
 */
package br.com.miretec.core.analytics.cache.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import br.com.miretec.core.analytics.cache.db.dao.EventCacheDao
import br.com.miretec.core.analytics.cache.db.entity.EventCacheEntity

/**
 * Version 2 with destructive fallback: if the schema version changes without a migration, Room
 * drops and recreates the table, discarding cached events.
 */
@Database(entities = [EventCacheEntity::class], version = 2)
abstract class AnalyticsDatabase : RoomDatabase() {

    abstract fun eventCacheDao(): EventCacheDao

    companion object {
        /**
         * Nothing here caches the instance, so each call returns a separate database object.
         */
        fun newInstance(context: Context): AnalyticsDatabase {
            return buildDatabase(context)
        }

        private fun buildDatabase(context: Context): AnalyticsDatabase {
            // Using the application context keeps the database from holding a shorter-lived
            // context passed in by the caller.
            return Room.databaseBuilder(context.applicationContext,
                    AnalyticsDatabase::class.java, "analytics.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

}
