package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Gives each dispatcher a default getter, so an implementer overrides only what it must replace,
 * for example in tests.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
        get() = Dispatchers.Main
    val default: CoroutineDispatcher
        get() = Dispatchers.Default
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * The names most callers read; each hands on to the getter above, so an override of main,
     * default or io applies to both.
     */
    val mainDispatcher: CoroutineDispatcher
        get() = main
    val defaultDispatcher: CoroutineDispatcher
        get() = default
    val ioDispatcher: CoroutineDispatcher
        get() = io
}
