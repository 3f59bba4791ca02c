/*
 * Keeps a set of config names in the configs_fallback table: it adds names one at a time, deletes
 * them by name and lists them all. Every write goes through prepareForWrite. On a thrown SQLite
 * error, prepareForWrite deletes the whole database file through the helper, and later calls then
 * work on a freshly created, empty table.
 */
package app.remoteconfig.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.logging2.AppLogger
import logging2.AppLogger as RemoteConfigLogger

/**
 * The db handle is taken from the helper on each use, so it is reopened after a failed write
 * deleted the database.
 */
class ConfigsFallbackDbService(
    context: Context,
    private val dbHelper: ConfigsFallbackDbHelper = ConfigsFallbackDbHelper(context)
) {
    private val db: SQLiteDatabase
        get() = dbHelper.writableDatabase

    /**
     * Runs the block on this handle. SQLiteException and StackOverflowError are handled by wiping
     * the database and yield -1; other exceptions propagate. Callers here ignore the returned
     * value.
     */
    fun SQLiteDatabase.prepareForWrite(block: (SQLiteDatabase) -> Number): Number {
        try {
            return block(this)
        } catch (e: SQLiteException) {
            handleWriteError(e)
        } catch (e: StackOverflowError) {
            handleWriteError(e)
        }
        return -1
    }

    fun addConfigName(configName: String) {
        val values =
            ContentValues().apply {
                put("config_key", configName)
            }
        // replace keeps one row per name, so adding the same name twice leaves a single entry.
        db.prepareForWrite { it.replace("configs_fallback", null, values) }
    }

    fun deleteConfigNames(configsName: List<String>) {
        // Each name is deleted in its own write. If one fails, the database is wiped and the
        // remaining deletes run against the new empty table.
        configsName.forEach { configName ->
            val whereClause = "config_key = ?"
            db.prepareForWrite {
                it.delete(
                    "configs_fallback",
                    whereClause,
                    arrayOf(configName)
                )
            }
        }
    }


    fun getAllConfigNames(): List<String> {
        val columns = arrayOf("config_key")
        // Reads through the writable handle, so listing also recreates the file if it was deleted.
        // A cursor failure is logged, and the names read so far are returned.
        val cursor = db.query(
            "configs_fallback",
            columns,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val configNames = mutableListOf<String>()
        try {
            cursor.use {
                while (it.moveToNext()) {
                    val configKey = it.getString(it.getColumnIndex("config_key"))
                    configNames.add(configKey)
                }
            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Error while trying to use the db cursor", e)
        }
        return configNames
    }

    fun handleWriteError(e: Throwable) {
        RemoteConfigLogger.logError(
            "Write to ConfigsFallbackDbService SQLite failed. The database will be deleted :/",
            e
        )
        // The helper's close closed the handle; db asks the helper again, which reopens the file.
        dbHelper.deleteDatabase()
    }

    companion object {
        private var instance: ConfigsFallbackDbService? = null

        /**
         * Lazily created shared instance; the context passed to later calls is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): ConfigsFallbackDbService {
            val service = instance ?: ConfigsFallbackDbService(context)
            instance = service
            return instance!!
        }
    }
}
