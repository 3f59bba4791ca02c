/*
 * Contract for remote-config activation that may launch work in the given scope.
 */
package app.config.initializer

import kotlinx.coroutines.CoroutineScope

interface RemoteConfigActivator {
    fun execute(coroutineScope: CoroutineScope)
}
