package analytics.queue

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import app.logging.Logger
import app.logging2.AppLogger
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * Single shared handle on the request queue table, created through getInstance so every caller
 * writes through one open writable database.
 */
class RequestQueueDatabase private constructor(
    private val context: Context,
    moshi: Moshi,
    private val delegateFactory: HandlerFactory = HandlerFactory()
) {
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(Map::class.java)
    private val headersAdapter = moshi.adapter<List<Pair<String, String>>>(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(Pair::class.java, String::class.java, String::class.java))
    )

    private val databaseHelper = RequestQueueDbHelper(context)
    /**
     * Every query and write below goes through this handle, taken from the helper on each use so
     * it is reopened after a failed write deleted the database.
     */
    private val database: SQLiteDatabase
        get() = databaseHelper.writableDatabase

    /**
     * Returns null instead of throwing when the column is absent, so rows from a table without a
     * headers column still load.
     */
    private fun Cursor.getStringOrNull(columnName: String): String? {
        val columnIndex = getColumnIndex(columnName)
        if (columnIndex == -1) {
            Logger.DEFAULT.info("This Request table has no column: $columnName.")
            return null
        }
        return getString(columnIndex)
    }


    /**
     * Any failed write wipes the whole database, so every queued request is lost, not just the one
     * being written.
     */
    private fun handleWriteFailure(e: Throwable) {
        Logger.DEFAULT.error("Write to SQLite failed. The database will be deleted :/", e)
        databaseHelper.deleteDatabase()
    }

    // Runs a write; on failure the database is deleted and -1 is returned.
    private fun SQLiteDatabase.execute(action: (SQLiteDatabase) -> Number): Number {

        // Only SQLiteException and StackOverflowError are caught; other exceptions from the action
        // reach the caller.
        return try {
            action.invoke(this)
        } catch (e: SQLiteException) {
            handleWriteFailure(e)
            -1
        } catch (e: StackOverflowError) {
            handleWriteFailure(e)
            -1
        }

    }

    /**
     * Adds the overall Request to the database
     *
     * @return the row id of the inserted request, or -1 if the write failed.
     */
    fun enqueue(request: Request): Long {
        val values = ContentValues().apply {
            put("http_method", request.method.name)
            put("path", request.path)
            // Headers and body are stored as JSON text and decoded again with the same adapters in
            // peekNext.
            put("headers", headersAdapter.toJson(request.headers))
            put("body", mapAdapter.toJson(request.body))
            put("priority", request.priority.name)
            // The numeric level is stored next to the name because ordering is done on
            // priority_level, not on the name.
            put("priority_level", request.priority.level)
            put("created_at", request.createdAt.time)
        }

        return database.execute { db ->

            db.insert("request_queue", null, values)

        }.toLong()
    }

    /**
     * Gets the request for the next upload candidate.
     *
     * @return the request with the highest priority, oldest first, or null if the queue is empty.
     */
    fun peekNext(): RequestRow? {
        // Highest priority_level first, and within one level the smallest created_at, so a level 2
        // request beats any level 1 request however old.
        val cursor = database.query(
            /* table = */ "request_queue",
            /* columns = */ arrayOf("_id", "http_method", "path", "headers", "body", "priority", "priority_level", "created_at"),
            /* selection = */ null,
            /* selectionArgs = */ null,
            /* groupBy = */ null,
            /* having = */ null,
            /* orderBy = */ "priority_level DESC, created_at ASC",
            /* limit = */ 1.toString()
        )
        var rowId: Long? = null
        return try {
            cursor.use {

                if (it.moveToFirst()) {
                    // A row that fails to decode is logged and removed, and the next row is read
                    // in its place.
                    val id = it.getLong(it.getColumnIndex("_id"))
                    rowId = id
                    val httpMethod = it.getString(it.getColumnIndex("http_method"))
                    val path = it.getString(it.getColumnIndex("path"))
                    val headers = it.getStringOrNull("headers")
                    val body = it.getString(it.getColumnIndex("body"))
                    val priority = it.getString(it.getColumnIndex("priority"))
                    val createdAt = it.getLong(it.getColumnIndex("created_at"))

                    RequestRow(
                        id = id,
                        request = Request(
                            method = HttpMethod.valueOf(httpMethod),
                            path = path,
                            headers = headers?.run { headersAdapter.fromJson(headers) },
                            body = mapAdapter.fromJson(body),
                            priority = RequestPriority.valueOf(priority),
                            createdAt = Date(createdAt)
                        ),
                        delegate = delegateFactory.createHandler(path)
                    )
                } else {
                    null
                }

            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Error while trying to use the db cursor", e)
            val badId = rowId
            if (badId != null && remove(badId)) peekNext() else null
        }
    }


    /**
     * @return how many requests there are waiting to be uploaded.
     */
    fun count2(): Int {
        // A failed count is logged and reported as 0, the same as an empty queue.
        val cursor = database.rawQuery("SELECT count(*) FROM request_queue", null)
        return try {
            cursor.use {
                if (it.moveToFirst()) {
                    // count(*) is read as a Long and narrowed to Int.
                    it.getLong(0).toInt()
                } else {
                    0
                }
            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Error while trying to use the db cursor", e)
            0
        }
    }

    /**
     * Removes a single request from the DB.
     *
     * @param requestId ID of the request to remove.
     *
     * @return true if one or more requests were removed false otherwise.
     */
    fun remove(requestId: Long): Boolean {
        val whereArgs = arrayOf(requestId.toString())

        // A failed delete yields -1, which fails the > 0 test, so false covers both a missing id
        // and a write failure.
        return database.execute { db ->
            db.delete("request_queue", "_id = ?", whereArgs)
        }.toInt() > 0
    }

    /**
     * Removes the request with the lowest priority, newest first, from the DB.
     */
    fun removeNext() {
        // Opposite order to peekNext: lowest priority_level, and within it the newest created_at,
        // is the one dropped.
        val cursor = database.query(
            /* table = */ "request_queue",
            /* columns = */ arrayOf("_id", "priority_level", "created_at"),
            /* selection = */ null,
            /* selectionArgs = */ null,
            /* groupBy = */ null,
            /* having = */ null,
            /* orderBy = */ "priority_level ASC, created_at DESC",
            /* limit = */ 1.toString()
        )
        // The id is read and the cursor closed before the delete runs.
        var id: Long? = null
        try {
            cursor.use {

                id = if (it.moveToFirst()) {
                    it.getLong(it.getColumnIndex("_id"))
                } else null

            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Error while trying to use the db cursor", e)
        }
        // Nothing is deleted when the table is empty or the read failed.
        id?.let {

            val whereArgs = arrayOf(it.toString())
            database.execute { db ->
                db.delete("request_queue", "_id = ?", whereArgs)
            }

        }
    }

    companion object {
        private var instance: RequestQueueDatabase? = null

        /**
         * Synchronized so concurrent first calls build one instance; later calls ignore the
         * context and moshi passed in.
         */
        @Synchronized
        fun getInstance(context: Context, moshi: Moshi): RequestQueueDatabase {
            instance?.let { return it }

            return RequestQueueDatabase(context, moshi).also { instance = it }
        }

    }
}
