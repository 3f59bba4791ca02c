/*
 * Provides one flow operator that discards values the collector is too busy to take, and one
 * wrapper that limits how often a callback runs.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** Emits only the values that arrive while the downstream collector is idle. */
fun <T> Flow<T>.dropWhileBusy(): Flow<T> {

    return channelFlow {
        collect {
            // With the zero-capacity buffer below, trySend fails unless the collector is already
            // suspended waiting, so values sent while it is busy are dropped rather than queued.
            trySend(it)
        }
    }.buffer(0)
}

fun <T> throttleFirst(
    delayMillis: Long,
    coroutineScope: CoroutineScope,
    destinationFunction: (param: T) -> Unit
): (param: T) -> Unit {
    var throttleJob: Job? = null
    return {
        // Calls are ignored while the previous job runs, which lasts for the callback plus
        // delayMillis; for example, with 500 ms a second call made 200 ms after the first is
        // dropped.
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            throttleJob = coroutineScope.launch {
                destinationFunction(it)
                delay(delayMillis)
            }
        }
    }
}
