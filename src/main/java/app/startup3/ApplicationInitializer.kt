package app.startup3

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * Initializer that runs before the application library batches.
 */
interface ApplicationInitializer {
    /**
     * Called directly by the executor, outside the batch loop and its error logging.
     */
    fun initialize(
        application: Application,
        coroutineScope: CoroutineScope,
    )
}
