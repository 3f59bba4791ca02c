/*
 * Room database for the shopping list, exposing one DAO.
 */
package br.com.miretec.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.ShoppingListDao

abstract class GroceriesDatabase : RoomDatabase() {
    abstract fun groceriesDao(): ShoppingListDao

    companion object {
        /**
         * Each call builds a new instance, and a schema change without a migration erases the
         * saved lists.
         */
        fun build(context: Context) = Room.databaseBuilder(
            context,
            GroceriesDatabase::class.java,
            "GROCERIES_DB"
        ).fallbackToDestructiveMigration().build()
    }
}
