package app.viewmodels

import app.pix.model.PixCardData
import app.pix.model.PixCardStatus
import app.pix.model.PixError
import app.result2.Result2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import orderfetch.OrderFetcher

/*
* Polls the order status with coroutine delays until a final result arrives or the timeout expires.
* */
class CardPixPolling(private val repository: OrderFetcher) : PixPolling {
    /**
     * The first fetch happens only after this delay has elapsed.
     */
    private var delayMillis = 20000L // 20 seconds is the default initial period
    private var pollResult: Result2<PixCardData, PixError>? = null

    override suspend fun poll(
        orderUuid: String,
        timeout: Long
    ): Result2<PixCardData, PixError> {
        // Timeout is in milliseconds and cancels a pending delay or fetch. When it expires, the
        // result is PixError.Timeout.
        return withTimeoutOrNull(timeout) { // Max duration for the entire polling period
            awaitPixResult(orderUuid)
        } ?: Result2.Failure(PixError.Timeout)
    }

    private suspend fun awaitPixResult(orderUuid: String): Result2<PixCardData, PixError> {
        pollResult = null // Each call starts without an earlier result
        while (pollResult == null) { // Stops once a success or a failure has been stored
            // Wait before each request
            delay(delayMillis)

            // fetch the current status
            when (val result = repository.fetchOrder(orderUuid)) {
                is Result2.Success -> {
                    val data = result.value
                    when (data.status) {
                        // Any other status keeps polling and waits for the delay the server sent.
                        PixCardStatus.SUCCESS -> pollResult = Result2.Success(data) // Success
                        else -> delayMillis = clampTimeout(data.delayMillis) // store the delay for the next iteration
                    }
                }
                is Result2.Failure -> pollResult = Result2.Failure(result.value)
            }
        }
        // This is never null here because the loop exits only once pollResult is set.
        return pollResult!!
    }

    // Never waits less than 20 seconds, even when the server passes a shorter delay
    private fun clampTimeout(timeToRepeat: Long): Long {
        return when {
            // For example, a server delay of 5000 becomes 20000, while 30000 is kept as is.
            timeToRepeat > 20000L -> timeToRepeat
            else -> 20000L
        }
    }
}
