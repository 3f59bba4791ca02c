/*
 * Contract for remote-config startup work, given a scope for background tasks.
 */
package app.config.initializer

import kotlinx.coroutines.CoroutineScope

interface RemoteConfigInitializer {
    fun execute(coroutineScope: CoroutineScope)
}
