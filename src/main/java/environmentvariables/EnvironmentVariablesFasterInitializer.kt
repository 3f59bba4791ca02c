/*
 * Runs startup setup for remote variables. On internal builds it first applies a stored custom
 * base URL, then blocks until the tracker's enabled result arrives or fetchTimeout elapses. The
 * same deferred is awaited twice: once under the timeout inside runBlocking, and once in a
 * coroutine on the caller's scope. As a result, the init trace closes by the deadline, while the
 * fetch trace closes only when the result really arrives.
 */
package environmentvariables

import analytics.tracking3.BaseAnalyticsProvider
import app.build.BuildFilter
import app.brivano.BrivaNoFetch
import app.brivano.BrivaNoFetchResult
import app.brivano.BrivaNoInitialize
import app.brivano.BrivaNoInitializeResult
import app.faster2.FasterTracker
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.tracing.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import dagger.Lazy

class EnvironmentVariablesFasterInitializer(
    private val fevInstance: FasterTracker,
    private val fasterAnalyticsProvider: Lazy<BaseAnalyticsProvider>,
    private val environmentVariablesStateHolder: EnvironmentVariablesStateHolder,
    private val watchdog: Tracer,
    private val isInternalBuildVariantUseCase: BuildFilter,
    private val fetchTimeout: Long,
    private val environmentVariablesPreferences: EnvironmentVariablesPreferences
) : EnvironmentVariablesInitializer {
    override fun initialize(
        coroutineScope: CoroutineScope
    ) {
        // The custom URL is set before fetchSyncWithTimeout runs, so it is in place when
        // observeEnabled is called.
        if (isInternalBuildVariantUseCase.invoke()) {
            applyStoredUrl()
        }

        fetchSyncWithTimeout(coroutineScope)
    }

    override fun applyAnalyticsConfig() {
        // get() resolves the lazy provider here, and nothing is logged when sdk or its events are
        // null.
        fasterAnalyticsProvider.get().sdk?.events?.let { values ->
            fevInstance.logEvent(
                values
            )
        }
    }

    override fun refresh() {
        environmentVariablesStateHolder.refresh()
    }

    private fun applyStoredUrl() {
        environmentVariablesPreferences.getCustomUrl()?.let {
            fevInstance.setBaseUrl(it)
        }
    }

    // Blocks the caller until the fetch completes or the timeout elapses.
    private fun fetchSyncWithTimeout(
        coroutineScope: CoroutineScope
    ) {
        runBlocking {
            AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.FEV_SYNC_FETCH_START)
            val initTrace = watchdog.startTrace(BrivaNoInitialize)
            val fetchTrace = watchdog.startTrace(BrivaNoFetch)

            val deferred = fevInstance.observeEnabled()

            // This runs on the outer scope, so the fetch trace can finish after runBlocking has
            // returned. A false result adds a RequestFailed warning first.
            coroutineScope.launch {
                val result = deferred.await()

                if (!result) {
                    fetchTrace.registerWarning(BrivaNoFetchResult.RequestFailed, errorDomain = null)
                }

                fetchTrace.finish()
            }

            // withTimeoutOrNull returns null only on timeout; a false result is non-null and does
            // not count as timed out.
            val isFetchTimedOut = withTimeoutOrNull(fetchTimeout) {
                deferred.await()
            } == null

            if (isFetchTimedOut) {
                initTrace.registerWarning(BrivaNoInitializeResult.FetchTimedOut, errorDomain = null)
            }

            initTrace.finish()
            AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.FEV_SYNC_FETCH_END)
        }
    }
}
