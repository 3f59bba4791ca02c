package remoteconfig.cache

import app.logging2.CoroutineDispatchers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineThrottler(
    private val dispatchers: CoroutineDispatchers,
    private val durationInMillis: Long = 7_000
) {

    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * Callers sharing a key within the window get the same deferred, so block runs at most once
     * per window.
     */
    fun <G> throttleFirstAsync(key: String, block: suspend () -> G): Deferred<G> {
        // Lazy start means a deferred that loses the putIfAbsent race never runs its block.
        val deferredRequest: Deferred<G> = CoroutineScope(dispatchers.defaultDispatcher()).async(
                start = CoroutineStart.LAZY
        ) { block() }

        // The first deferred stored under the key wins; a new one is returned only when none was
        // stored.
        val result = cache.putIfAbsent(key, deferredRequest) as? Deferred<G> ?: deferredRequest

        // Every call schedules its own removal, but it removes only the deferred it returned, so a
        // newer deferred under the same key keeps its full window.
        CoroutineScope(dispatchers.io()).launch {
            delay(durationInMillis)
            cache.remove(key, result)
        }
        return result
    }
}
