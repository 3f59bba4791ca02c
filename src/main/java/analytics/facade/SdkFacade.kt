package analytics.facade

import android.content.Context
import app.analytics.service.AnalyticsService
import app.analytics.service.AnalyticsServiceFactory
import app.http.HttpConfiguration
import app.log.Logger
import analytics.state.SdkState
import com.drabeza.faster.sdk.analytics.worker.session.SessionConfig
import faster.sdk.CoroutineScopeHolder
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

/**
 * The class that acts as a facade for all functionality in the SDK.
 * The main usage is using the configure() and start() functions to configure and start the SDK
 */
class SdkFacade(analytics: AnalyticsService) {
    companion object {
        private var sessionConfig = SessionConfig()
        private var featureConfig = FeatureConfiguration()
        private var httpConfig = HttpConfiguration()
        private var instance: SdkFacade? = null
        val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope

        /**
         * Configure the SDK with the values given
         * @param session - The session configuration
         * @param feature - The features that can be configured here, with keepSessionsOpenedInBackground and allowCloudIdBackup
         * @param http - The HTTP configuration
         */
        fun configure(
            session: SessionConfig = SessionConfig(),
            feature: FeatureConfiguration = FeatureConfiguration(),
            http: HttpConfiguration = HttpConfiguration()
        ): Companion {
            // Values only take effect for instances created after this call; an already started
            // SDK keeps the configuration it was built with.
            sessionConfig = session
            featureConfig = feature
            httpConfig = http
            return this
        }

        /**
         * The facade is stored in instance only after the session starts, so if startSession throws,
         * later start() calls retry instead of returning this instance.
         */
        private fun createInstance(context: Context, requestBufferFlushInterval: Long?, trackInstall: Boolean): Pair<SdkFacade, SdkState> {
            // The application context is used so the service does not hold on to an activity or
            // other short-lived context.
            val ctx = context.applicationContext
            val analyticsService =
                AnalyticsServiceFactory.create(
                    ctx,
                    sessionConfiguration = sessionConfig,
                    featureConfiguration = featureConfig,
                    httpConfiguration = httpConfig,
                    requestBufferFlushInterval = requestBufferFlushInterval
                )

            val facade = SdkFacade(analyticsService)
            val state = analyticsService.startSession(trackInstall)
            instance = facade

            return facade to state
        }

        /**
         * Starts the SDK and configures everything as needed, logging too.
         * Returns the existing instance if the SDK was already started
         */
        @Throws(Exception::class)
        fun start(
            context: Context,
            trackInstall: Boolean,
            level: Level,
            intervalBetweenBackgroundSyncBufferInMillis: Long?
        ): Pair<SdkFacade, SdkState> {
            if (instance != null) {
                // A second start() call returns the existing instance and always reports OPEN,
                // whatever the first call's session status was; the new context, level and
                // interval are ignored.
                return instance!! to SdkState.OPEN
            } else {
                // The log level is set before the runCatching block so the start and failure
                // messages below are filtered by it.
                Logger.global.level = level
                return runCatching {
                    Logger.i("Starting Faster SDK...")
                    createInstance(context, intervalBetweenBackgroundSyncBufferInMillis, trackInstall)
                }.onFailure {
                    // The failure is logged here and then rethrown to the caller by getOrThrow.
                    Logger.e("Error while starting Faster SDK...", it)
                }.onSuccess {
                    Logger.i("Faster SDK started")
                }.getOrThrow()
            }
        }
    }

    @JvmField
    var attributes = AttributesFacade(analytics)

    @JvmField
    var session = SessionFacade(analytics)

    @JvmField
    var events = EventTracker(analytics)
}
