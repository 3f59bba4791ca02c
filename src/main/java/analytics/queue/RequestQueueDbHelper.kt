/*
 * Opens the SQLite database for the request queue at schema version 2, with one request_queue
 * table. Any version change, up or down, drops that table and creates it again, so queued rows are
 * lost rather than migrated. deleteDatabase closes the helper before it deletes the file.
 */
package analytics.queue

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

class RequestQueueDbHelper(context: Context) :
    SQLiteOpenHelper(context, "FasterRequestQueue.db", null, 2) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_SQL)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Routes downgrades to the same drop-and-recreate path; the default onDowngrade would
        // throw.
        onUpgrade(db, oldVersion, newVersion)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS request_queue")
        onCreate(db)
    }

    private val databaseFile: File = context.getDatabasePath("FasterRequestQueue.db")

    fun deleteDatabase() {
        close()
        databaseFile.delete()
    }

    companion object {
        private const val CREATE_TABLE_SQL = "CREATE TABLE request_queue (\n_id INTEGER PRIMARY KEY,\nhttp_method TEXT,\npath TEXT,\nheaders TEXT,\nbody TEXT,\npriority TEXT,\npriority_level INTEGER,\ncreated_at INTEGER)"
    }
}
