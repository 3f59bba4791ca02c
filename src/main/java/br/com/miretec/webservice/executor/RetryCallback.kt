package br.com.miretec.webservice.executor

import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import webservice.toolkit.isConnectionError
import webservice.toolkit.isInterruptedIo
import webservice.toolkit.isSocketError
import webservice.toolkit.isSslError
import webservice.toolkit.isStreamReset

private const val MIN_WAIT_FACTOR = 2
private const val MAX_WAIT_FACTOR = 30
private const val DEFAULT_WAIT_FACTOR = 3

// The server errors that RetryingCall's KDoc names as retryable: the 5xx statuses.
private val retryStatusCodes = 500..599

/**
 * Wraps a caller's callback so retryable failures are re-sent on a cloned call; retryCount is
 * shared across all attempts of one request.
 */
internal class RetryCallback<T : Any>(
    val call: Call<T>,
    private val callback: Callback<T>,
    private val maxRetries: Int,
    private val millisecondsBySecond: Long,
    private val retryCount: AtomicInteger = AtomicInteger(0)
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Read before the retry decision so a server-sent Retry-After (in whole units) sets the
        // delay; a non-numeric value falls back to the default.
        val retryAfter = response.headers()["Retry-After"]?.toIntOrNull()
        if (shouldRetryResponse(response)) {
            scheduleRetry(retryAfter)
        } else {
            callback.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (shouldRetryFailure(t)) {
            scheduleRetry(null)
        } else {
            callback.onFailure(call, t)
        }
    }

    /**
     * Retries only network layer failures (SSL, connection, socket, stream reset and interrupted I/O errors),
     * as long as the retry count stays within [maxRetries]. Any other exception is passed on to the callback.
     */
    private fun shouldRetryFailure(throwable: Throwable): Boolean {
        return when {
            throwable.isSslError() ||
                throwable.isConnectionError() ||
                throwable.isSocketError() ||
                throwable.isStreamReset() ||
                throwable.isInterruptedIo() -> retryCount.incrementAndGet() <= maxRetries
            else -> false
        }
    }

    private fun shouldRetryResponse(response: Response<T>): Boolean {
        // Short-circuit order matters: the counter advances only for unsuccessful responses whose
        // code is in retryStatusCodes.
        return !response.isSuccessful && response.code().run {
            retryStatusCodes.contains(this)
        } && retryCount.incrementAndGet() <= maxRetries
    }

    /**
     * Each retry creates its own Timer thread, which is cancelled once the task runs.
     */
    private fun scheduleRetry(retryTime: Int?) = Timer().let { timer ->
        timer.schedule(
            timerTask {
                timer.cancel()
                // A Call can be enqueued once, so a clone is sent, with this same callback keeping the
                // shared count.
                call.clone().enqueue(this@RetryCallback)
            },
            computeRetryTime(retryTime)
        )
    }

    // The Retry-After value is clamped to a fixed range, or a default is used, and scaled by millisecondsBySecond.
    private fun computeRetryTime(retryTime: Int?): Long {
        // Example: Retry-After 1 becomes 2, 60 becomes 30, absent becomes 3; with
        // millisecondsBySecond 1000, 60 waits 30000 ms.
        val adjustedWaitTime = retryTime?.coerceIn(MIN_WAIT_FACTOR, MAX_WAIT_FACTOR) ?: DEFAULT_WAIT_FACTOR
        return adjustedWaitTime * millisecondsBySecond
    }
}
