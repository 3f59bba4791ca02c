/*
 * Wraps an environment-variables controller to fetch an enabled flag asynchronously, read tracking
 * parameters, set the config host and report events. One instance is created lazily through the
 * synchronized getOrCreate, which logs start-up and logs and rethrows any failure.
 */
package app.faster2

import analytics.facade.EventTracker
import android.content.Context
import app.env.ConfigUrlBuilder
import faster.environment.FasterEnvironmentVariablesController
import faster.logger.FasterEventReporter
import logging.Logger
import kotlinx.coroutines.Deferred

class FasterTracker(
    context: Context,
    private val controller: FasterEnvironmentVariablesController = FasterEnvironmentVariablesController(context)
) {

    fun observeEnabled(): Deferred<Boolean> =
        controller.fetchAsync()

    fun getTrackingParams(): Map<String, String> =
        controller.getEnvironmentVariables()

    fun setBaseUrl(baseUrl: String) {
        // Assigns a property on the ConfigUrlBuilder object, not on this instance.
        ConfigUrlBuilder.host = baseUrl
    }

    fun logEvent(fasterEvent: EventTracker) =
        FasterEventReporter.report(fasterEvent)

    companion object {

        private lateinit var instance: FasterTracker

        // Synchronized, so concurrent callers cannot both see the instance as uninitialised. Only
        // the first call's context is used; later contexts are ignored.
        @Synchronized
        fun getOrCreate(context: Context): FasterTracker =
            fromReference {
                Logger.info("Faster ENV-VAR starting")

                if (!isInstantiated()) {
                    instance = FasterTracker(context)
                }

                instance
            }

        // Any throwable from the block, including one from the constructor, is logged and then
        // rethrown unchanged.
        private inline fun <T : Any> fromReference(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                Logger.error("Faster ENV-VAR FAILED to start", e)
                throw e
            }

        private fun isInstantiated() =
            ::instance.isInitialized
    }
}
