/*
 * Wraps a FasterRemoteConfig client behind the FasterRemoteConfigService interface and falls back
 * to each config's default value whenever the client is absent or yields null. initialize creates
 * the client once the analytics SDK is available. On internal builds, reset drops the client and
 * blocks further initialization. setBaseUrl must run before the first successful initialize,
 * because the settings object reads baseUrl only once. Every config getter first calls
 * checkConfigStarted, which throws in debug builds and logs otherwise when no client exists.
 */
package app.faster

import android.app.Application
import analytics.tracking3.BaseAnalyticsProvider
import app.analytics3.EventTracker
import app.build.BuildCheck
import app.build.BuildFilter
import app.config11.ConfigNotStartedException
import app.config13.Geolocation
import app.config13.TypedConfig
import app.config13.ValueConfig
import app.config8.FasterRemoteConfig
import app.config8.FasterRemoteConfigSettings
import app.remoteconfig.defaults2.PreventStickyChangeBeforeActivateDefault
import error.logging.ErrorLogDispatcher
import featureflag.FeatureFlagStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppFasterRemoteConfigService(
    private val application: Application,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val configUsedListener: ConfigUsedListener,
    private val fasterRemoteConfigEventsRouter: EventTracker,
    private val isDebug: Boolean,
    private val isInternalBuildVariantUseCase: BuildFilter,
    featureFlagCache: FeatureFlagStore
) : FasterRemoteConfigService {

    /**
     * Null until initialize finds an analytics SDK, and null again after reset on internal builds;
     * every read path treats null as "use the default" or returns null.
     */
    private var configService: FasterRemoteConfig? = null
    /**
     * Once reset sets this, nothing in this class clears it, so initialize stays a no-op and
     * missing-client reports are silenced.
     */
    private var stopped = false
    private var baseUrl: String? = null

    /**
     * Built on first access, which happens inside the first initialize that reaches client
     * creation, so later baseUrl changes never reach these settings.
     */
    private val defaultConfigs by lazy {
        FasterRemoteConfigSettings(
            defaultTimeoutInMillis = 2000,
            customBaseUrl = baseUrl,
            preventStickyChangeBeforeActivate = featureFlagCache.getFeatureFlag(PreventStickyChangeBeforeActivateDefault().key)
        )
    }

    /**
     * Evaluates the debug check once, at construction, and stores the result as isDebug.
     */
    constructor(
        application: Application,
        fasterAnalyticsProvider: BaseAnalyticsProvider,
        configUsedListener: ConfigUsedListener,
        fasterRemoteConfigEventsRouter: EventTracker,
        isInternalBuildVariantUseCase: BuildFilter,
        isDebugBuildVariantUseCase: BuildCheck,
        featureFlagCache: FeatureFlagStore
    ) : this(
        application,
        fasterAnalyticsProvider,
        configUsedListener,
        fasterRemoteConfigEventsRouter,
        isDebugBuildVariantUseCase(),
        isInternalBuildVariantUseCase,
        featureFlagCache
    )

    override fun initialize() {
        if (configService != null) return
        if (stopped) return

        // With no SDK yet, configService stays null and a later initialize call can try again.
        fasterAnalyticsProvider.sdk?.let {
            configService = FasterRemoteConfig.getOrCreateInstance(
                application,
                it,
                defaultConfigs,
                configUsedListener
            )
        }
    }

    override fun reset() {
        with(isInternalBuildVariantUseCase) {
            if (this()) {
                stopped = true
                configService = null
            }
        }
    }

    override fun activate() {
        configService?.activate()
    }

    override fun clearEvents() {
        fasterRemoteConfigEventsRouter.sendEvent()
    }

    override fun <G> getConfigOrDefault(alviVia: TypedConfig<G>): G {
        checkConfigStarted(alviVia.key)

        // A null from the client, or no client at all, yields alviVia.defaultValue, so callers get
        // the default in both cases.
        val value = configService?.getNonStickyValue(alviVia)
        return value ?: alviVia.defaultValue
    }

    override fun getFetchStatus(): Boolean? = configService?.hasFetchedConfigs()

    /**
     * Unlike getConfigOrDefault, this returns null rather than a default when no client exists.
     */
    override fun <T : ValueConfig<G>, G> getConfig(alviVia: T): G? {
        checkConfigStarted(alviVia.key)
        return configService?.getCachedValue(alviVia)
    }

    override fun observeConfigs(
        location: Geolocation?,
        context: Map<String, String>
    ): Deferred<Unit>? = configService?.fetch(location, context)

    override suspend fun <T : ValueConfig<G>, G> getConfigSuspend(
        alviVia: T,
        geolocation: Geolocation?,
        context: Map<String, String>,
        timeoutInMillis: Long?
    ): G {
        checkConfigStarted(alviVia.key)

        // The fetch runs on the IO dispatcher; a null result, including the no-client case, falls
        // back to the default once back in the caller's context.
        return withContext(Dispatchers.IO) {
            configService?.fetchByKey(alviVia, geolocation, context, timeoutInMillis)
        } ?: alviVia.defaultValue
    }

    override fun isInitialized(): Boolean {
        return configService != null
    }

    /**
     * Ignored outside internal builds, and effective only before defaultConfigs is first built.
     */
    override fun setBaseUrl(baseUrl: String) {
        with(isInternalBuildVariantUseCase) {
            if (this()) {
                this@AppFasterRemoteConfigService.baseUrl = baseUrl
            }
        }
    }

    override suspend fun <T : TypedConfig<G>, G> getConfigForcedSuspend(
        alviVia: T,
        geolocation: Geolocation?,
        context: Map<String, String>,
        timeoutInMillis: Long?
    ): G {
        checkConfigStarted(alviVia.key)

        return withContext(Dispatchers.IO) {
            configService?.fetchByGeolocation(alviVia, geolocation, context, timeoutInMillis)
        }
            ?: alviVia.defaultValue
    }

    private fun checkConfigStarted(requested: String) {
        // Skipped once reset has stopped the service, so calls after reset neither throw nor log.
        if (configService == null && !stopped) {
            if (isDebug) {
                throw ConfigNotStartedException(requested)
            } else {
                ErrorLogDispatcher.instance.dispatch(
                    "FasterRemoteConfig",
                    "Getting config when SDK is not started - config: $requested"
                )
            }
        }
    }
}
