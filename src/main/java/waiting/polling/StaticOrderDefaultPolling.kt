/*
 * Polls one order's detail once a minute on the provided default dispatcher. start cancels any
 * earlier job, marks the state running and launches a loop that fetches, hands the result to the
 * callback, then waits. stop sets the state to stopped and cancels the job, so the loop ends at
 * its pending delay or next check.
 */
package waiting.polling

import app.factory.waiting.OrderDetailFetcher
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import dispatchers.DispatcherProvider
import errors.ErrorModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StaticOrderDefaultPolling(
    private val dispatchers: DispatcherProvider,
    private val getStaticOrder: OrderDetailFetcher
) : Polling, CoroutineScope {

    /**
     * Delegates to the private scope, so launch in runPolling runs on that scope's dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(dispatchers.default)
    private var pollingJob: Job? = null

    private var state: PollingState = PollingState.STOPPED

    override fun stop() {
        state = PollingState.STOPPED
        pollingJob?.cancel()
    }

    override suspend fun start(orderId: String, block: (Result2<OrderDetail, ErrorModel>) -> Unit) {
        pollingJob?.cancel()
        state = PollingState.RUNNING
        // An earlier job is cancelled first, so calling start twice leaves one loop running.
        pollingJob = runPolling(orderId = orderId, block = block)
    }

    private fun runPolling(orderId: String, block: (Result2<OrderDetail, ErrorModel>) -> Unit) = launch {
        // Re-checked after each one-minute wait; stop also cancels the job so the delay is
        // interrupted instead of waiting out the minute.
        while (state == PollingState.RUNNING) {
            val result = getStaticOrder.fetchOrderDetail(orderId)
            block(result)

            // one minute between polls
            delay(60_000L)
        }
    }
}
