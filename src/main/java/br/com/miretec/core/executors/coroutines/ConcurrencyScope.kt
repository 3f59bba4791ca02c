package br.com.miretec.core.executors.coroutines

import kotlin.coroutines.Continuation

/**
 * Runs suspending work, reports its errors and cancels what is still running.
 */
interface ConcurrencyScope {
    suspend fun <T> runAsync(action: (Continuation<T>) -> Any?): T

    fun ConcurrencyContinuation.onError(onError: (Exception) -> Unit)

    fun cancelJobs()
}
