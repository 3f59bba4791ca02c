/*
 * Keeps outgoing Request objects in a SQLite table and hands them back as a priority queue.
 * queueAdd stores one row per request with its body as JSON, queuePeek reads the highest-level,
 * oldest row, and remove deletes it by id once handled, while removeQueueLast drops the opposite
 * end. Every insert and delete goes through prepareForWrite, which on a SQLite error or stack
 * overflow logs, deletes the whole database and returns -1.
 */
package com.drabeza.faster.sdk.services.queue

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.provider.BaseColumns._ID
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_BODY
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_CREATED_AT
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_HTTP_METHOD
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_PATH
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_PRIORITY
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.COLUMN_NAME_PRIORITY_LEVEL
import com.drabeza.faster.sdk.services.queue.RequestQueueEntry.TABLE_NAME
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date

class RequestQueueDbService private constructor(context: Context, moshi: Moshi) {

  /**
   * The adapter is for an untyped map, so numbers in a body read back through it come back as
   * Double.
   */
  private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter<Map<String, Any?>>(Map::class.java)
  private val dbHelper: RequestQueueDbHelper = RequestQueueDbHelper(context)
  /**
   * Taken from the helper on each use, so it is reopened after a failed write deleted the database.
   */
  private val db: SQLiteDatabase
    get() = dbHelper.writableDatabase

  /**
   * Returns the new row id, or -1 when the insert fails or a write error has deleted the database.
   */
  internal fun queueAdd(request: Request): Long {
    val values = ContentValues()
    values.put(COLUMN_NAME_HTTP_METHOD, request.method.name)
    values.put(COLUMN_NAME_PATH, request.path)
    values.put(COLUMN_NAME_BODY, mapAdapter.toJson(request.body))
    values.put(COLUMN_NAME_PRIORITY, request.priority.name)
    // The numeric level is stored beside the name because both queue orders sort on it.
    values.put(COLUMN_NAME_PRIORITY_LEVEL, request.priority.level)
    values.put(COLUMN_NAME_CREATED_AT, request.createdAt.time)

    return prepareForWrite(db) { db -> db.insert(TABLE_NAME, null, values) }.toLong()
  }

  /**
   * Returns null on an empty table; the IOException comes from parsing the stored JSON body, and
   * an unknown method or priority name fails in valueOf.
   */
  @Throws(IOException::class)
  internal fun queuePeek(): RequestRow? {
    val projection = arrayOf(
      _ID,
      COLUMN_NAME_HTTP_METHOD,
      COLUMN_NAME_PATH,
      COLUMN_NAME_BODY,
      COLUMN_NAME_PRIORITY,
      COLUMN_NAME_PRIORITY_LEVEL,
      COLUMN_NAME_CREATED_AT
    )

    // Example: for rows at level 2 created at 100 and 50 and a row at level 5 created at 200, the
    // level 5 row comes first, then the level 2 row created at 50.
    val sortOrder = "$COLUMN_NAME_PRIORITY_LEVEL DESC, $COLUMN_NAME_CREATED_AT ASC"

    val cursor = db.query(
      TABLE_NAME,
      projection,
      null,
      null,
      null,
      null,
      sortOrder,
      "1"
    )

    with(cursor) {
      // use closes the cursor even on the early return below.
      use {
        if (it.moveToFirst()) {
          val id = getLong(getColumnIndex(_ID))
          val method = getString(getColumnIndex(COLUMN_NAME_HTTP_METHOD))
          val path = getString(getColumnIndex(COLUMN_NAME_PATH))
          val body = getString(getColumnIndex(COLUMN_NAME_BODY))
          val priority = getString(getColumnIndex(COLUMN_NAME_PRIORITY))
          val createdAt = getLong(getColumnIndex(COLUMN_NAME_CREATED_AT))

          return RequestRow(
            id,
            Request(
              HttpMethod.valueOf(method),
              path,
              mapAdapter.fromJson(body),
              RequestPriority.valueOf(priority),
              Date(createdAt)
            )
          )
        }
      }
    }

    return null
  }

  /**
   * The count is read as a long and narrowed to Int.
   */
  internal fun queueSize(): Int {
    val sql = "SELECT count(*) FROM $TABLE_NAME"
    return db.rawQuery(sql, null).use {
      if (it.moveToFirst()) {
        it.getLong(0).toInt()
      } else {
        0
      }
    }
  }

  internal fun remove(requestId: Long): Boolean {
    val selection = "$_ID = ?"
    val selectionArgs = arrayOf(requestId.toString())
    // A failed write yields -1, so false means either no row had this id or the database was
    // dropped.
    return prepareForWrite(db) { db -> db.delete(TABLE_NAME, selection, selectionArgs) }.toInt() > 0
  }

  internal fun removeQueueLast() {
    val projection = arrayOf(_ID, COLUMN_NAME_PRIORITY_LEVEL, COLUMN_NAME_CREATED_AT)
    // This reverses the queuePeek order, so in the example there the level 2 row created at 100 is
    // picked.
    val sortOrder = "$COLUMN_NAME_PRIORITY_LEVEL ASC, $COLUMN_NAME_CREATED_AT DESC"
    val cursor =
      db.query(TABLE_NAME, projection, null, null, null, null, sortOrder, "1")

    var id: Long? = null

    with(cursor) {
      use {
        if (it.moveToFirst()) {
          id = getLong(getColumnIndex(_ID))
        }
      }
    }

    val selection = "$_ID = ?"
    val selectionArgs = arrayOf(id.toString())

    prepareForWrite(db) { db -> db.delete(TABLE_NAME, selection, selectionArgs) }
  }

  /**
   * Both handlers return -1, which callers read as a failed insert or as no rows deleted.
   */
  private fun prepareForWrite(db: SQLiteDatabase, block: (SQLiteDatabase) -> Number): Number {
    return try {
      block(db)
    } catch (e: SQLiteException) {
      handleSqlWriteError(e)
      -1
    } catch (e: StackOverflowError) {
      handleSqlWriteError(e)
      -1
    }
  }

  private fun handleSqlWriteError(e: Throwable) {
    Log.error("Write to SQLite failed. The database will be deleted :/", e)
    dbHelper.deleteDatabase()
  }

  companion object {

    private var instance: RequestQueueDbService? = null

    /**
     * Synchronized so concurrent first calls build one instance; context and moshi passed on later
     * calls are ignored.
     */
    @Synchronized
    fun getInstance(context: Context, moshi: Moshi): RequestQueueDbService {
      if (instance == null) {
        instance = RequestQueueDbService(context, moshi)
      }

      return instance!!
    }
  }
}
