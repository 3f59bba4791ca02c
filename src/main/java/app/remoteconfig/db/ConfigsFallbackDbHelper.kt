/*
 * Opens a version 1 SQLite database holding one table of config keys, each key stored once as the
 * primary key, with no migrations.
 */
package app.remoteconfig.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

class ConfigsFallbackDbHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    private val databaseFile: File = context.getDatabasePath(DATABASE_NAME)

    /**
     * Closing first drops open handles, so the next handle request creates the file again and runs
     * onCreate.
     */
    fun deleteDatabase() {
        close()
        databaseFile.delete()
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // No migrations
    }

    /**
     * Forwards to the empty onUpgrade, so opening with a lower version leaves the data alone
     * instead of failing as the default downgrade does.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "ConfigsFallback.db"

        private const val createTableSql =
                "CREATE TABLE configs_fallback (\n" + "config_key TEXT PRIMARY KEY)"
    }
}
