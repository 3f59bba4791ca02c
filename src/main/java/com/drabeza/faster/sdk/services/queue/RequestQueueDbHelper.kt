/*
 * SQLiteOpenHelper for a single request-queue table keyed by _ID. Each row holds the HTTP method,
 * path, body, priority text, priority level and creation time. A version change in either
 * direction drops and recreates the table, which discards every queued row. deleteDatabase closes
 * the helper before removing the file that getDatabasePath resolves for the same database name.
 */
package com.drabeza.faster.sdk.services.queue

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns
import java.io.File

/**
 * Database helper for communicating with the HTTP request SQLite database
 */
internal class RequestQueueDbHelper(context: Context): SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "FasterRequestQueue.db"
        /**
         * Changing this number makes onUpgrade or onDowngrade run, and both wipe the table.
         */
        const val DATABASE_VERSION = 1
        /**
         * trimMargin strips each line's leading whitespace up to the '|' marker, which leaves one
         * column definition per line.
         */
        private val SQL_CREATE_ENTRIES = """CREATE TABLE ${RequestQueueEntry.TABLE_NAME} (
                |${BaseColumns._ID} INTEGER PRIMARY KEY,
                |${RequestQueueEntry.COLUMN_NAME_HTTP_METHOD} TEXT,
                |${RequestQueueEntry.COLUMN_NAME_PATH} TEXT,
                |${RequestQueueEntry.COLUMN_NAME_BODY} TEXT,
                |${RequestQueueEntry.COLUMN_NAME_PRIORITY} TEXT,
                |${RequestQueueEntry.COLUMN_NAME_PRIORITY_LEVEL} INTEGER,
                |${RequestQueueEntry.COLUMN_NAME_CREATED_AT} INTEGER)""".trimMargin()

        private const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS ${RequestQueueEntry.TABLE_NAME}"
    }

    private val databaseFile: File = context.getDatabasePath(DATABASE_NAME)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_ENTRIES)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Rows are not carried across versions; dropping the table and then calling onCreate
        // leaves an empty table with the current schema.
        db.execSQL(SQL_DELETE_ENTRIES)
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * Delete method. Deletes the file from disk.
     */
    fun deleteDatabase() {
        // Closing first releases the helper's open connection before its file is removed.
        close()
        databaseFile.delete()
    }
}
