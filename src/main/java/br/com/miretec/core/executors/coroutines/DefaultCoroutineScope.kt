package br.com.miretec.core.executors.coroutines

import kotlin.coroutines.Continuation

/**
 * Default coroutine scope for coroutines that don't need cancelation.
 */
class DefaultCoroutineScope : ConcurrencyScope {

    /**
     * Always throws, so callers of this scope never receive a result.
     */
    override suspend fun <T> runAsync(action: (Continuation<T>) -> Any?): T {
        throw Exception()
    }

    /**
     * Errors registered here are ignored.
     */
    override fun ConcurrencyContinuation.onError(onError: (Exception) -> Unit) { }

    override fun cancelJobs() { }
}
