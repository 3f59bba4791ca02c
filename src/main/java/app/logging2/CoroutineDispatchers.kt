/*
 * Contract for the coroutine dispatchers the app runs on, so callers depend on this interface
 * rather than on Dispatchers directly.
 */
package app.logging2

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun defaultDispatcher(): CoroutineDispatcher
    fun singleThread(): CoroutineDispatcher
    fun backgroundSingle(): CoroutineDispatcher
    fun networkSingle(): CoroutineDispatcher
}
