/*
 * Room database for addresses, exposing one DAO and a builder.
 */
package br.com.miretec.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.AddressDao

abstract class AddressDatabase : RoomDatabase() {

    abstract fun addressDao(): AddressDao

    companion object {
        /**
         * Each call builds a new instance, and a schema version change without a migration wipes
         * the stored addresses.
         */
        fun build(context: Context) = Room.databaseBuilder(
            context,
            AddressDatabase::class.java,
            "ADDRESS_DB"
        ).fallbackToDestructiveMigration().build()
    }
}
