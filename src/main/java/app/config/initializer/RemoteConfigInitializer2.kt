/*
 * Startup initializer for the remote config service, declared to depend on analytics. It
 * initializes the service, runs one of three activate and fetch flows, then calls
 * updateFromRemoteConfig on the interceptor config. Start and end checkpoints bracket the work for
 * startup monitoring.
 */
package app.config.initializer

import android.app.Activity
import app.faster.AlviViaValues
import app.faster.FasterRemoteConfigService
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import app.webservice.config.ShouldLogFenmezaRequestsConfig
import kotlinx.coroutines.CoroutineScope

class RemoteConfigInitializer2 constructor(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val remoteConfigService: AlviViaValues,
    private val interceptorColdRemoteConfigService: ShouldLogFenmezaRequestsConfig,
    private val activateThenFetchFasterRemoteConfig: RemoteConfigInitializer,
    private val activateThenFetchFasterRemoteConfigOld: RemoteConfigActivator,
    private val fetchThenActivateFasterRemoteConfig: FetchAndActivate
) : AppLibraryInitializer {

    override fun id() = LibraryId.FASTER_RC

    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.ANALYTICS)

    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_FASTER_RC_START)
        fasterRemoteConfigService.initialize()
        // When the new fetch strategy flag is on, the activate-then-fetch initializer runs and the
        // fetch status is not consulted.
        if (remoteConfigService.isNewFetchStrategyEnabled) {
            activateThenFetchFasterRemoteConfig.execute(coroutineScope)
        } else {
            // Only a status equal to true takes the older activate-then-fetch path; any other
            // value fetches first and activates afterwards.
            if (fasterRemoteConfigService.getFetchStatus() == true) {
                activateThenFetchFasterRemoteConfigOld.execute(coroutineScope)
            } else {
                fetchThenActivateFasterRemoteConfig.fetchAndActivate(coroutineScope)
            }
        }
        // Runs once the chosen flow's call returns; any work that call launched in coroutineScope
        // may still be pending.
        interceptorColdRemoteConfigService.updateFromRemoteConfig()

        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_FASTER_RC_END)
    }
}
