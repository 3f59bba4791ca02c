package app.logging2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.d1_2
import java.util.concurrent.Executors

class DefaultDispatchers : CoroutineDispatchers {
    override fun main(): CoroutineDispatcher = d1_2.c()
    override fun io(): CoroutineDispatcher = d1_2.a()
    override fun defaultDispatcher(): CoroutineDispatcher = d1_2.b()

    /**
     * Each call creates a new single-thread executor, so two calls never share a thread.
     */
    override fun singleThread(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun backgroundSingle(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun networkSingle(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
