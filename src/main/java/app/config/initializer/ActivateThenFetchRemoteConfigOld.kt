/*
 * Activates the stored remote config at once and launches a fetch in a coroutine without waiting
 * for it or activating afterwards, so fetched values apply only on a later activate. The
 * feature-flag sync starts right away.
 */
package app.config.initializer

import app.faster.FasterRemoteConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivateThenFetchRemoteConfigOld(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val fasterRemoteConfigFetch: FasterRemoteConfigFetch,
    private val fetchAndStoreInternalFeatureFlags: FeatureFlagSyncAction
) : RemoteConfigActivator {

    override fun execute(coroutineScope: CoroutineScope) {
        fasterRemoteConfigService.activate()
        coroutineScope.launch { fasterRemoteConfigFetch.invoke() }
        fetchAndStoreInternalFeatureFlags.invoke()
    }
}
