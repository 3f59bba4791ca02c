package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Gives each dispatcher a default getter, so an implementer overrides only what it must replace,
 * for example in tests.
 */
internal interface DispatcherProvider {
    val main: CoroutineDispatcher
        get() = Dispatchers.c()
    val default: CoroutineDispatcher
        get() = Dispatchers.a()
    val io: CoroutineDispatcher
        get() = Dispatchers.b()
}
