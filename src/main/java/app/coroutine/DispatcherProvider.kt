/*
 * Runs a suspending block on the I/O dispatcher from the implementer's dispatchers and returns the
 * block's result.
 */
package app.coroutine

import app.logging2.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

interface DispatcherProvider {

    suspend fun <T> withDispatcher(
        block: suspend CoroutineScope.() -> T,
    ): T =
        withContext(dispatchers.io(), block)

    val dispatchers: CoroutineDispatchers
}
