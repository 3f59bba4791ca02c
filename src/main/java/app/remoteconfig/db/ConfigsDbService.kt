/*
 * Stores remote config assignments in one SQLite table, one row per config key, and reads them all
 * back. Writes go through executeWrite. If a write throws a SQLite error, executeWrite deletes the
 * whole database file through the helper and clears the last-fetch timestamp in the key-value
 * store. Reads map each row back into a FeatureAssignment, turning the stored allocation key name
 * back into an IdentityField. One shared instance comes from getInstance.
 */
package app.remoteconfig.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.experiment.FeatureAssignment
import app.logging2.AppLogger
import logging2.AppLogger as RemoteConfigLogger
import identity.keys.IdentityField
import remoteconfig.cache.KeyValueStore

class ConfigsDbService(
    context: Context,
    private val sharedPreferencesService: KeyValueStore,
    private val dbHelper: RemoteConfigDbHelper = RemoteConfigDbHelper(context)
) {
    /**
     * Runs one write on the given handle and returns the block's result. If the block throws
     * SQLiteException or StackOverflowError, handleWriteError wipes the database and the Integer
     * -1 is returned instead. Any other exception reaches the caller.
     */
    private fun executeWrite(database: SQLiteDatabase, block: (SQLiteDatabase) -> Number): Number {
        try {
            return block(database)
        } catch (e: SQLiteException) {
            handleWriteError(e)
        } catch (e: StackOverflowError) {
            handleWriteError(e)
        }
        return -1
    }

    /**
     * Inserts or overwrites the row for config.key, because config_key is the primary key and
     * replace removes a conflicting row first. The allocation key is stored by enum name, or null
     * when absent. A write that throws is reported as false.
     */
    fun saveConfig(config: FeatureAssignment): Boolean {
        val values =
                ContentValues().apply {
                    put("config_key", config.key)
                    put("config_value", config.value)
                    put("condition_id", config.conditionId)
                    put("updated_at", config.updatedAt)
                    put("fetched_at", config.fetchedAt)
                    put("condition_name", config.conditionName)
                    put("allocation_id", config.allocationId)
                    put("allocation_key", config.allocationKey?.name)
                }
        val result = executeWrite(dbHelper.writableDatabase) { db -> db.replace("configs", null, values) }
        return result != -1
    }

    fun getAllConfigs(): List<FeatureAssignment> {
        val columns =
                arrayOf(
                        "config_key",
                        "config_value",
                        "condition_id",
                        "updated_at",
                        "fetched_at",
                        "condition_name",
                        "allocation_key",
                        "allocation_id"
                )
        val cursor =
                dbHelper.readableDatabase.query(
                        /* table */
                        "configs",
                        /* columns */
                        columns,
                        /* selection */
                        null,
                        /* selectionArgs */
                        null,
                        /* groupBy */
                        null,
                        /* having */
                        null,
                        /* orderBy */
                        null,
                        /* limit */
                        null
                )
        val configs = mutableListOf<FeatureAssignment>()
        // The query itself runs outside this try, so its failures reach the caller. A failure
        // while reading rows is logged, and the rows read so far are returned.
        try {
            cursor.use {
                while (it.moveToNext()) {
                    val key = it.getString(it.getColumnIndex("config_key"))
                    val value = it.getString(it.getColumnIndex("config_value"))
                    val conditionId = it.getString(it.getColumnIndex("condition_id"))
                    val updatedAt = it.getString(it.getColumnIndex("updated_at"))
                    val fetchedAt = it.getString(it.getColumnIndex("fetched_at"))
                    val conditionName = it.getString(it.getColumnIndex("condition_name"))
                    val allocationId = it.getString(it.getColumnIndex("allocation_id"))
                    // A null or unknown stored name makes valueOf throw, so the allocation key
                    // becomes null and the row is still kept.
                    val allocationKey =
                            try {
                                IdentityField.valueOf(it.getString(it.getColumnIndex("allocation_key")))
                            } catch (e: Throwable) {
                                null
                            }

                    val configModel =
                            FeatureAssignment(
                                    key,
                                    value,
                                    conditionId,
                                    updatedAt,
                                    conditionName,
                                    fetchedAt,
                                    allocationKey,
                                    allocationId
                            )
                    configs.add(configModel)
                }
            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Error while trying to use the db cursor", e)
        }
        return configs
    }

    /**
     * Deletes the whole database file, not just the failing row. It also drops the
     * last_fetch_timestamp_v3 entry, so no last-fetch record remains for the now empty store. The
     * helper's next handle request creates a fresh configs table.
     */
    fun handleWriteError(e: Throwable) {
        RemoteConfigLogger.logError(
                "Write to ConfigsDbService SQLite failed. The database will be deleted :/",
                e
        )
        dbHelper.deleteDatabase()
        sharedPreferencesService.remove("last_fetch_timestamp_v3")
    }

    companion object {
        private var instance: ConfigsDbService? = null

        /**
         * Creates the service on the first call and returns that same one afterwards; arguments to
         * later calls are ignored.
         */
        @Synchronized
        fun getInstance(
            context: Context,
            sharedPreferencesService: KeyValueStore
        ): ConfigsDbService {
            val service = instance ?: ConfigsDbService(context, sharedPreferencesService)
            instance = service
            return instance!!
        }
    }
}
