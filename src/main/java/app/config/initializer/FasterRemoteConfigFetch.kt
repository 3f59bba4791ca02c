/*
 * Starts a remote config fetch, returning an awaitable Deferred or null.
 */
package app.config.initializer

import kotlinx.coroutines.Deferred

interface FasterRemoteConfigFetch {
    suspend operator fun invoke(): Deferred<Unit>?
}
