package com.drabeza.faster.sdk.analytics.worker.request

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.model.requests.Request
import faster.sdk.CoroutineScopeHolder
import app.http.HttpResponse
import app.http2.HttpGateway
import java.time.Clock
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import network.NetworkUtils
import app.truetime.TimeSource
import analytics.queue.PersistentRequestQueue
import analytics.queue.RequestRow
import app.logging2.CoroutineDispatchers
import app.logging2.filterNotNullValues

/**
 * Background worker that sends queued HTTP requests.
 *
 * Starts once the app is in the foreground, then periodically checks network connectivity
 * and sends the queued requests while the network is available, backing off after failures.
 * Handled requests are passed to their delegates and removed from the queue.
 */
class RequestWorker(
    private val httpClient: HttpGateway,
    private val ntpService: TimeSource,
    private val queue: PersistentRequestQueue,
    private val context: Context,
    private val lifecycleService: LifecycleService,
    private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
    private val dispatcherProvider: CoroutineDispatchers = CoroutineScopeHolder.initialize().dispatcherProvider,
    private val lockOwner: Any? = null,
    private val clock: Clock = Clock.systemDefaultZone(),
) : LifecycleObserver {
    /**
     * Non-null once startImmediate has launched; it is never cleared, so the loop is launched at
     * most once per instance.
     */
    private var job: Job? = null
    private val mutex = Mutex()

    /**
     * Starts at 10 seconds, doubles after each failed pass and is capped at 300 seconds; a fully
     * successful pass resets it to 10 seconds.
     */
    private var backOffDelay = 10000L

    init {
        Logger.i("Worker loaded: Request")
    }

    /**
     * The timestamps are taken at send time, not enqueue time. An ntpSentAt of null is dropped
     * from the map. On a key clash, these values override what the query already holds.
     */
    private fun withTimestamps(map: Map<String, Any?>): Map<String, Any?> {
        val now = Date(clock.millis())
        val timeStamps = mapOf(
            "sentAt" to now,
            "ntpSentAt" to ntpService.currentDate(),
        )
        return map + timeStamps.filterNotNullValues()
    }

    /**
     * Expired when createdAt + lifetime is earlier than now; e.g. created at 1000 ms with a 500 ms
     * lifetime, it is expired from 1501 ms on.
     */
    private fun isExpired(request: Request) =
        (request.createdAt.time + request.priority.ttlInMillis) < clock.millis()

    private fun logResponse(response: HttpResponse) {
        Logger.d("Request returned with status code ${response.code}")
        val body = response.body
        if (!body.isNullOrEmpty()) {
            Logger.d("Response body: $body")
        }
    }

    private fun sendRequest(request: Request): HttpResponse {
        // Only a non-null query gets timestamps; a request without a query is sent unchanged.
        return httpClient.send(
            request = request.copy(body = request.body?.let { withTimestamps(it) }),
            baseUrl = "https://api.analytics.example/",
        )
    }

    private fun startImmediate() {
        if (job != null) {
            return
        }
        job = scope.launch(dispatcherProvider.networkSingle()) {
            Logger.i("Worker started: Request")
            // One pass per iteration: a failed pass already waits inside exponentiallyBackOff, no
            // network waits 45 s, and every pass then waits another 1 s.
            while (isActive) {
                when {
                    NetworkUtils.isConnected(context) -> {
                        when (sendAllRequestFromQueue()) {
                            // Successfully sent all, reset the backoff delay
                            SendResult.SUCCESS -> backOffDelay = 10000L

                            // Unsuccessfully sent, increase the backoff delay
                            SendResult.FAILURE -> backOffDelay = exponentiallyBackOff()
                        }
                    }

                    else -> {
                        // No network connection, wait longer before the next attempt
                        delay(45000L)
                    }
                }

                delay(1000L)
            }
        }
    }

    /**
     * Returns true when the row was removed, so false means it stays at the head and the pass
     * stops.
     */
    private suspend fun completeSuccessfulRequests(
        response: HttpResponse,
        requestRow: RequestRow,
    ): Boolean {
        // Successful responses and client errors other than 403 are not retried
        val isSuccess = response.code in 200..299 ||
                response.code in 400..402 ||
                response.code in 404..499

        // The delegate is processed before removal, so if process throws the row stays queued and
        // is sent again.
        if (isSuccess) {
            val processed = runCatching { requestRow.delegate?.process(response) }
            if (processed.isFailure) {
                val exception = processed.exceptionOrNull()
                Logger.e("Failed to process response: ${exception?.message}", exception)
                return false
            }
            queue.remove(requestRow)
        }

        return isSuccess
    }


    /**
     * Hold further execution for a progressively incremental amount of time.
     *
     * Exponential backoff is an algorithm that uses feedback to multiplicatively
     * decrease the rate of some process. In this case, reducing the request rate.
     *
     * This method is used when failures occur during data delivery.
     *
     * @return the next, doubled delay, capped at five minutes.
     */
    private suspend fun exponentiallyBackOff(): Long {
        // Waits with the current delay before doubling it, e.g. 10 s then 20 s, 40 s and so on up
        // to 300 s.
        delay(backOffDelay)

        return (backOffDelay * 2.0)
            .toLong()
            .coerceAtMost(300000L)
    }

    /**
     * Attempt to send all of the requests on the persistent queue.
     *
     * !!! SIDE EFFECTS !!!
     * This method removes expired requests and requests that returned
     * a status code in 200..299, 400..402 or 404..499.
     *
     * A mutex is utilized to prevent concurrent access alteration to the queue
     * during request sending.
     */
    suspend fun sendAllRequestFromQueue(): SendResult = mutex.withLock(lockOwner) {
        // Entries are handled strictly from the head; a failing head blocks everything behind it
        // until it succeeds or expires.
        while (queue.size() > 0) {
            // A null peek while size() is positive retries the loop without any delay.
            val requestRow = queue.peek() ?: continue
            val request = requestRow.request

            if (isExpired(request)) {
                Logger.w("Request has expired: $request")
                queue.remove(requestRow)
                continue
            }

            Logger.d("Trying to send request: $request")

            val result = runCatching { sendRequest(request).also(::logResponse) }
            // A null response is treated like a thrown exception, and exception may then be null.
            if (result.getOrNull() == null) {
                val exception = result.exceptionOrNull()
                Logger.e("Failed to send request: ${exception?.message}", exception)
                return SendResult.FAILURE
            }

            val shouldRemoveFromQueue = completeSuccessfulRequests(result.getOrThrow(), requestRow)
            if (!shouldRemoveFromQueue) {
                return SendResult.FAILURE
            }
        }

        return SendResult.SUCCESS
    }

    /**
     * Registers the observer even when started in the background, so the loop begins on the next
     * ON_START.
     */
    fun start() {
        if (lifecycleService.isInForeground()) {
            startImmediate()
        }
        lifecycleService.addObserver(this)
    }

    /**
     * Also true after the loop has been cancelled or has completed, not only before it starts.
     */
    val isIdle: Boolean
        get() = job?.isActive != true

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        startImmediate()
    }

    companion object {
        private var instance: RequestWorker? = null

        @Synchronized
        fun getOrCreate(
            context: Context,
            persistentRequestQueue: PersistentRequestQueue,
            lifecycleService: LifecycleService,
            ntpService: TimeSource,
            okHttpClient: HttpGateway,
        ): RequestWorker {
            // Later calls return the first instance and ignore their arguments.
            instance?.let {
                return it
            }

            return RequestWorker(
                okHttpClient,
                ntpService,
                persistentRequestQueue,
                context,
                lifecycleService,
            ).also {
                instance = it
            }
        }
    }
}
