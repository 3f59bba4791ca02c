/*
 * Maps main, IO and default work onto the kotlinx Dispatchers, and each of the three single-thread
 * slots onto its own newly created executor.
 */
package app.logging2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executors

class DefaultDispatchers : CoroutineDispatchers {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Each call builds a fresh single-thread executor, so two calls return dispatchers on two
     * different threads; reuse needs the returned dispatcher kept.
     */
    override fun singleThread(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun backgroundSingle(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun networkSingle(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
