/*
 * Runs config fetch and activation within a caller-supplied coroutine scope.
 */
package app.config.initializer

import kotlinx.coroutines.CoroutineScope

interface FetchAndActivate {
    suspend fun fetchAndActivate(coroutineScope: CoroutineScope)
}
