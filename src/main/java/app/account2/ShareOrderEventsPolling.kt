/*
 * Repeatedly fetches order events for one hash code on the default dispatcher and hands each
 * result, success or error, to the callback. start marks the state RUNNING and launches the loop,
 * and stop marks it STOPPED and cancels the stored job.
 */
package app.account2

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalnoto.GetOrderEvents2

class ShareOrderEventsPolling(
    private val dispatchers: DispatcherProvider,
    private val getShareEvents: GetOrderEvents2
) : ShareOrderEvents, CoroutineScope {

    override val coroutineContext = CoroutineScope(dispatchers.defaultDispatcher).coroutineContext

    private var pollingJob: Job? = null

    private var state: PollingState = PollingState.STOPPED

    override fun stop() {
        state = PollingState.STOPPED
        pollingJob?.cancel()
    }

    override suspend fun start(
        hashCode: String,
        block: (result: Result2<List<OrderEvent>, ShareOrderError>) -> Unit
    ) {
        state = PollingState.RUNNING
        pollingJob = runEventsPolling(hashCode, block)
    }

    private fun runEventsPolling(hashCode: String, block: (result: Result2<List<OrderEvent>, ShareOrderError>) -> Unit): Job {
        return launch {
            // The state is re-checked on each pass, so after stop no new fetch begins even before
            // the cancellation takes effect.
            while (state == PollingState.RUNNING) {
                val events = getShareEvents(hashCode)
                block(events)
                // 10000 ms is the pause between the end of one callback and the next fetch, so
                // passes are ten seconds apart plus the time each fetch takes.
                delay(10000L)
            }
        }
    }

    enum class PollingState {
        RUNNING, STOPPED
    }
}
