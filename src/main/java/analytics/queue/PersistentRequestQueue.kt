/*
 * Keeps analytics requests in a database-backed queue and offers add, peek, remove and size on top
 * of it. On construction it moves any JSON list of requests still held in internal storage into
 * the database. Each suspending operation first switches to the given context, a single-thread
 * executor by default, and then holds one shared mutex, so these operations run one at a time. A
 * caller takes the next row with peek and drops it with remove once it is handled. getOrCreate
 * keeps one instance for the process.
 */
package analytics.queue

import android.content.Context
import app.analytics.service.AnalyticsService
import faster.sdk.CoroutineScopeHolder
import analytics.logging.Logger
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.fallback.StorageManager
import storage.fallback.StorageType
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

class PersistentRequestQueue(
    private val storage: StorageManager,
    moshi: Moshi,
    private val requestQueueDbService: RequestQueueDatabase,
    private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
    private val coroutineContext: CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
    private val lockOwner: Any? = null
) {

    companion object {

        private const val STORAGE_KEY = "faster_persistent_queue"

        private var instance: PersistentRequestQueue? = null

        /**
         * Synchronized so that concurrent first calls build only one queue; once an instance
         * exists, the arguments of later calls are not used.
         */
        @Synchronized
        fun getOrCreate(
            context: Context,
            storage: StorageManager = StorageManager.getOrCreate(context),
            moshi: Moshi = AnalyticsService.moshi,
            requestQueueDbService: RequestQueueDatabase = RequestQueueDatabase.getInstance(context, moshi)
        ): PersistentRequestQueue {
            return instance ?: PersistentRequestQueue(storage, moshi, requestQueueDbService).also {
                instance = it
            }
        }
    }

    private val mutex = Mutex()

    /**
     * Reads and writes whole lists of requests; only the storage migration uses it.
     */
    private val requestListJsonAdapter = moshi.adapter<List<Request>>(
        Types.newParameterizedType(
            List::class.java,
            Request::class.java
        )
    )

    init {
        // Runs on the constructing thread, outside the mutex, before any caller can reach the
        // queue.
        migrateLegacyRequests()
        Logger.info("Service loaded: Persistent Queue")
    }

    // Moves requests kept in internal storage into the database; only those that failed to insert stay stored.
    private fun migrateLegacyRequests() {
        val storageService = storage.resolve(StorageType.INTERNAL)
        val requestsAsJson = storageService[STORAGE_KEY]
        if (requestsAsJson != null) {
            try {
                val failedRequests = arrayListOf<Request>()
                val requests = requestListJsonAdapter.fromJson(requestsAsJson) ?: emptyList()
                requests.forEach {
                    val result = requestQueueDbService.enqueue(it)
                    // A result of -1 is treated as a failed insert, and that request stays in
                    // storage for the next start.
                    if (result == -1L) {
                        failedRequests.add(it)
                    }
                }
                // Rewrites the key with only the failures, so full success stores an empty JSON
                // list instead of deleting the key.
                storageService.store(STORAGE_KEY, requestListJsonAdapter.toJson(failedRequests))
            } catch (e: Exception) {
                // A parse or insert error leaves the stored value as it was and logs it in full.
                Logger.error("Failed to read persisted requests from internal storage: $requestsAsJson", e)
            }
        }
    }

    /**
     * Yields the result of enqueue for the new request.
     */
    suspend fun addSus(request: Request) = withContext(coroutineContext) {
        mutex.withLock(lockOwner) {
            // Keeps the queue bounded by dropping the next pending request
            if (requestQueueDbService.count2() > 16384) {
                // Only one row is dropped per add, so the count settles at 16385: 16385 rows drop
                // to 16384, then the insert makes 16385 again.
                requestQueueDbService.removeNext()
            }
            requestQueueDbService.enqueue(request)
        }
    }

    /**
     * Returns the next row without taking it off the queue.
     */
    suspend fun peek(): RequestRow? = withContext(coroutineContext) {
        mutex.withLock(lockOwner) {
            requestQueueDbService.peekNext()
        }
    }

    /**
     * Deletes by the row's id alone.
     */
    suspend fun remove(requestRow: RequestRow) = withContext(coroutineContext) {
        mutex.withLock(lockOwner) {
            requestQueueDbService.remove(requestRow.id)
        }
    }

    suspend fun size() = withContext(coroutineContext) {
        mutex.withLock(lockOwner) {
            requestQueueDbService.count2()
        }
    }

    fun add(request: Request) {
        // Returns at once; the caller gets no result and never sees an error from the insert.
        scope.launch {
            addSus(request)
        }
    }
}
