package checkout.dispatch

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A class that runs its work on the I/O dispatcher of its own provider.
 */
interface DispatcherOwner {

    val dispatcherProvider: DispatcherProvider

    suspend fun <T> withDispatcher(block: suspend CoroutineScope.() -> T): T =
        withContext(dispatcherProvider.ioDispatcher, block)
}
