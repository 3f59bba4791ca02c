package analytics.coroutines

import faster.sdk.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Hands every value received from this channel to onReceive, on the given dispatcher, until the
 * returned job is cancelled or the channel is closed.
 */
fun <T> ReceiveChannel<T>.observe(onReceive: (T) -> Unit, dispatcher: CoroutineDispatcher): Job =
    CoroutineScopeHolder.initialize().scope.launch(dispatcher) {
        for (value in this@observe) {
            onReceive(value)
        }
    }
