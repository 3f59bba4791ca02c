/*
 * Applies the cached remote config at once, then fetches fresh values in a coroutine and activates
 * them once the fetch completes. The feature-flag sync starts immediately and does not wait for
 * the fetch.
 */
package app.config.initializer

import app.faster.FasterRemoteConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivateThenFetchRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val fasterRemoteConfigFetch: FasterRemoteConfigFetch,
    private val fetchAndStoreInternalFeatureFlags: FeatureFlagSyncAction
) : RemoteConfigInitializer {

    override fun execute(coroutineScope: CoroutineScope) {
        fasterRemoteConfigService.activate()
        coroutineScope.launch {
            // If invoke() returns null, the await is skipped and activation still runs.
            fasterRemoteConfigFetch.invoke()?.await()
            // Activate again so the freshly fetched values take effect
            fasterRemoteConfigService.activate()
        }
        fetchAndStoreInternalFeatureFlags.invoke()
    }
}
