/*
 * Opens the configs SQLite database at version 4 and brings older files up to the current column
 * layout. A new file gets the full table from createTableSql in one step. Older files go through
 * onUpgrade, which chains steps by their starting version. deleteDatabase closes the helper before
 * removing the file.
 */
package app.remoteconfig.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

class RemoteConfigDbHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val databaseFile: File = context.getDatabasePath(DATABASE_NAME)

    fun deleteDatabase() {
        close()
        databaseFile.delete()
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    /**
     * Steps depend only on oldVersion. Version 1 adds condition_name and then rebuilds, 2 only
     * rebuilds, 3 only rotates stored values, and 4 does nothing. onDowngrade calls this too, so a
     * downgrade from any version above 3 matches no branch and changes nothing.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            addConditionNameColumn(db)
        }
        if (oldVersion < 4) {
            if (oldVersion == 3) {
                // swap the stored timestamp values
                swapTimestampColumns(db)
            } else {
                // rebuild the table and add the allocation columns
                rebuildConfigsTable(db)
            }
        }
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    private fun addConditionNameColumn(db: SQLiteDatabase) {
        val alterTableSql = "ALTER TABLE configs " + "ADD COLUMN condition_name TEXT " + "NOT NULL " + "DEFAULT " + "'';"
        db.execSQL(alterTableSql)
    }

    private fun rebuildConfigsTable(db: SQLiteDatabase) {
        // Copy the configs table through a temporary table, then add
        // the allocation_id and allocation_key columns
        val columnsWithTypes = ("config_key TEXT PRIMARY KEY,\n" +
                "config_value TEXT,\n" +
                "condition_id TEXT,\n" +
                "condition_name TEXT,\n" +
                "updated_at TEXT,\n" +
                "fetched_at TEXT")

        val oldColumns = ("config_key,\n" +
                "config_value,\n" +
                "condition_id,\n" +
                "condition_name,\n" +
                "updated_at,\n" +
                "fetched_at")

        val migrateOldToTempSql =
                "CREATE TEMPORARY TABLE temp_configs (" +
                        columnsWithTypes +
                        ");"

        db.execSQL(migrateOldToTempSql)

        // The explicit column list fixes the order for the positional INSERT into temp_configs,
        // which has the same six columns.
        val copyOldToTempSql = "INSERT INTO temp_configs SELECT $oldColumns FROM configs;"

        db.execSQL(copyOldToTempSql)

        db.execSQL("DROP TABLE configs;")

        val migrateTempToNewSql =
                "CREATE TABLE configs (" +
                        columnsWithTypes +
                        ");"

        db.execSQL(migrateTempToNewSql)

        val copyTempToNewSql = "INSERT INTO configs SELECT $oldColumns FROM temp_configs;"

        db.execSQL(copyTempToNewSql)

        db.execSQL("DROP TABLE temp_configs; ")

        // Adding allocation_id and then allocation_key leaves the columns in the same order as
        // createTableSql, with null in both for every copied row.
        db.execSQL("ALTER TABLE configs ADD COLUMN allocation_id TEXT DEFAULT NULL;")

        db.execSQL("ALTER TABLE configs ADD COLUMN allocation_key TEXT DEFAULT NULL;")
    }

    /**
     * Each UPDATE reads the row's old values on its right-hand side, so each pair swaps without a
     * temporary. Together, a row with updated_at U, fetched_at F and condition_name C ends with
     * updated_at F, condition_name U and fetched_at C.
     */
    private fun swapTimestampColumns(db: SQLiteDatabase) {
        // Swap updated_at and fetched_at
        db.execSQL(
                "UPDATE configs\n" +
                        " SET updated_at=fetched_at,\n" +
                        "     fetched_at=updated_at;"
        )

        // Swap condition_name and fetched_at
        db.execSQL(
                "UPDATE configs\n" +
                        " SET condition_name=fetched_at,\n" +
                        "     fetched_at=condition_name;"
        )
    }

    companion object {
        private const val DATABASE_VERSION = 4
        private const val DATABASE_NAME = "FasterRemoteConfig.db"

        private const val createTableSql =
                "CREATE TABLE configs (\n" +
                        "config_key TEXT PRIMARY KEY,\n" +
                        "config_value TEXT,\n" +
                        "condition_id TEXT,\n" +
                        "condition_name TEXT,\n" +
                        "updated_at TEXT,\n" +
                        "fetched_at TEXT,\n" +
                        "allocation_id TEXT,\n" +
                        "allocation_key TEXT)"
    }
}
