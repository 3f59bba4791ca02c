/*
 * Fetches remote config, activates it, then syncs internal feature flags, racing that work against
 * a six-second timer that clears pending service events.
 */
package app.config.initializer

import app.faster.FasterRemoteConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchThenActivateFasterRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val fasterRemoteConfigFetch: FasterRemoteConfigFetch,
    private val fetchAndStoreInternalFeatureFlags: FeatureFlagSyncAction,
) : FetchAndActivate {

    override suspend fun fetchAndActivate(coroutineScope: CoroutineScope) {
        // Clears pending events unless the fetch completes first and cancels this job
        val timeout = coroutineScope.async {
            delay(HTTP_TIMEOUT)
            fasterRemoteConfigService.clearEvents()
        }

        // When this job ends, whether by success, failure or cancellation, the timer is cancelled
        // if it has not completed yet.
        coroutineScope.launch {
            fasterRemoteConfigFetch()?.await()

            fasterRemoteConfigService.activate()

            fetchAndStoreInternalFeatureFlags.invoke()
        }.invokeOnCompletion { timeout.takeIf { !it.isCompleted }?.cancel() }

        // Suspends until the timer fires or is cancelled, so callers wait about six seconds at
        // most while the fetch may continue.
        timeout.join()
    }

    private companion object {
        const val HTTP_TIMEOUT = 6 * 1000L
    }
}
