/*
 * Wraps RequestQueueDbService with synchronized add, peek, remove and size operations. Before
 * inserting, add drops one row once the count exceeds MAX_QUEUE_SIZE. On construction it drains
 * the legacy JSON list in internal storage into the database and writes back only the requests the
 * database rejected.
 */
package com.drabeza.faster.sdk.services.queue

import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.services.storage.StorageType
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Request queue backed by a database. Requests left in the legacy JSON
 * storage queue are migrated to the database on creation.
 */
class PersistentRequestQueue(
        private val storage: StorageService,
        moshi: Moshi,
        private val requestQueueDbService: RequestQueueDbService) {

    companion object {
        const val NAME = "faster_persistent_queue"
        const val MAX_QUEUE_SIZE = 16384
    }

    private val requestListJsonAdapter = moshi.adapter<List<Request>>(Types.newParameterizedType(List::class.java, Request::class.java))

    init {
        migrateOldPersistentRequestQueueToDatabase()
        Log.config("Service loaded: Persistent Queue")
    }

    private fun migrateOldPersistentRequestQueueToDatabase() {
        val requestListData = storage.take(StorageType.INTERNAL)[NAME] as String?
        if (requestListData != null) {
            try {
                val unmigratedRequests =  mutableListOf<Request>()
                requestListJsonAdapter.fromJson(requestListData)?.forEach { request ->
                    val rowId = requestQueueDbService.queueAdd(request)
                    // A row id of -1 marks a failed insert; those requests are kept in storage so
                    // a later migration can retry them.
                    if (rowId == -1L) unmigratedRequests.add(request)
                }
                // When every insert succeeds an empty list is written back, so the next
                // construction migrates nothing.
                storage.take(StorageType.INTERNAL).put(NAME, requestListJsonAdapter.toJson(unmigratedRequests))
            }
            catch (exception: Exception) {
                // If parsing or an insert throws, the stored entry is not rewritten, so the legacy
                // data stays as it was.
                Log.error("Failed to read persisted requests from internal storage: $requestListData", exception)
            }
        }
    }

    @Synchronized fun add(request: Request) {
        // With 16385 rows, one row is removed and one inserted, so the count stays at 16385.
        if (size() > MAX_QUEUE_SIZE) {
            requestQueueDbService.removeQueueLast()
        }
        requestQueueDbService.queueAdd(request)
    }

    @Throws(IOException::class)
    @Synchronized fun get() : RequestRow? {
        return requestQueueDbService.queuePeek()
    }

    @Synchronized fun remove(requestRow: RequestRow) : Boolean {
        // Deletes by the row's database id, so a row returned by get can be removed once it has
        // been handled.
        return requestQueueDbService.remove(requestRow.id)
    }

    @Synchronized fun size(): Int {
        return requestQueueDbService.queueSize()
    }
}
