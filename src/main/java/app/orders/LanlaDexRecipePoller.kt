/*
 * Fetches an order's result at a fixed interval and streams each result as a flow. poll sets a
 * shared flag to RUNNING and stop sets it to STOPPED. The loop checks that flag before each fetch
 * and closes the flow once it sees STOPPED.
 */
package app.orders

import app.order.factory.WaitingComponentsSource
import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import common.SingletonHolder
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class LanlaDexRecipePoller constructor(
    private val getLanlaDexRecipe: WaitingComponentsSource,
    private val dispatchers: DispatcherProvider
) : CoroutineScope,
    DataPoller {

    private val scope = CoroutineScope(dispatchers.ioDispatcher)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    enum class PollState { RUNNING, STOPPED }

    /**
     * One flag serves every flow this instance returns, so stop ends all of them at their next
     * check, and a new poll sets it back to RUNNING.
     */
    private var state = PollState.STOPPED

    override fun stop() {
        state = PollState.STOPPED
    }

    override fun poll(delayInterval: Long, orderId: String): Flow<Result2<LanlaDexRecipe, SingletonHolder>> {
        state = PollState.RUNNING
        return channelFlow {
            // The first result is sent right away. A stop that arrives during delay takes effect
            // only after that delay ends.
            while (true) {
                when {
                    this.isClosedForSend -> return@channelFlow
                    state == PollState.STOPPED -> {
                        this.close()
                        return@channelFlow
                    }
                    else -> send(getLanlaDexRecipe(orderId))
                }
                delay(delayInterval)
            }
        }.flowOn(dispatchers.defaultDispatcher)
    }
}
