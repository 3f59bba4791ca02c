/*
 * Room database named CACHE that groups six DAOs in one file, with callers getting each DAO from
 * an instance made by build.
 */
package br.com.miretec.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.CityDao
import app.database.dao.MenuDao
import app.database.dao.PathwayTypeDao
import app.database.dao.RestaurantDao
import app.database.dao.RestaurantListDao
import app.database.dao.StateDao

abstract class CacheDatabase : RoomDatabase() {

    abstract fun offerDao(): RestaurantDao
    abstract fun catalogDao(): RestaurantListDao
    abstract fun menuDao(): MenuDao
    abstract fun entryDao(): PathwayTypeDao
    abstract fun itemDao(): StateDao
    abstract fun storeDao(): CityDao

    companion object {
        /**
         * Each call creates a new instance, and on a schema version change without a migration
         * Room deletes and recreates every table.
         */
        fun build(context: Context) = Room.databaseBuilder(
            context,
            CacheDatabase::class.java,
            "CACHE"
        ).fallbackToDestructiveMigration().build()
    }
}
