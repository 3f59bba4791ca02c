/*
 * Builds and caches one analytics facade for the SDK, kept in companion-object state. configure
 * stores a preset session and feature configuration, which start later reads; so configure only
 * takes effect if called before the first successful start. The suspending start sets the log
 * level, builds an analytics service from the preset or default settings, starts its session and
 * caches the wrapped result. The listener-based start runs that suspending start in a coroutine
 * and reports success or failure through the callback.
 */
package com.drabeza.faster.sdk

import android.content.Context

import com.drabeza.faster.sdk.analytics.FasterAnalytics
import analytics.facade.FeatureConfiguration as SdkFeatureConfiguration
import app.analytics.service.AnalyticsServiceFactory
import app.http.HttpConfiguration
import com.drabeza.faster.sdk.analytics.worker.session.SessionConfig
import com.drabeza.faster.sdk.configuration.FasterConfiguration
import com.drabeza.faster.sdk.configuration.FeatureConfiguration
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.drabeza.faster.sdk.util.Log
import faster.sdk.CoroutineScopeHolder

import java.util.logging.Level

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Public facade for Faster SDK
 */
class Faster private constructor(@JvmField val analytics: FasterAnalytics) {

    companion object {

        /**
         * Set only after a successful start; later start calls return it without building
         * anything.
         */
        private var instance: Faster? = null
        /**
         * Read only by start, so calling configure after a successful start does not change the
         * cached instance.
         */
        private var presetConfiguration: FasterConfiguration? = null

        @JvmStatic
        fun configure(
            session: SessionConfiguration = SessionConfiguration(),
            feature: FeatureConfiguration = FeatureConfiguration()
        ) = apply {
            // Replaces any earlier preset; apply returns the companion object, so calls can be
            // chained.
            presetConfiguration = FasterConfiguration(
                session = session,
                feature = feature
            )
        }

        /**
         * Start Faster SDK
         *
         * @param context application context
         * @param trackInstall track install event on start
         * @param level Faster log level
         */
        @JvmStatic
        suspend fun start(
            context: Context,
            trackInstall: Boolean = true,
            level: Level = Level.OFF
        ): Faster {

            // Once an instance is cached, the arguments of later calls, including level, are
            // ignored.
            if (instance != null) return instance!!

            try {
                Log.configuration.let { conf ->
                    conf.level = level
                }

                Log.info("Starting Faster SDK...")

                // Without a prior configure call, default session and feature settings are used.
                val configuration = presetConfiguration ?: FasterConfiguration()
                val analytics = AnalyticsServiceFactory.create(
                    context = context.applicationContext,
                    sessionConfiguration = SessionConfig(configuration.session.sessionInactivity),
                    featureConfiguration = SdkFeatureConfiguration(allowCloudIdBackup = configuration.feature.allowCloudIdBackup),
                    httpConfiguration = HttpConfiguration(),
                    requestBufferFlushInterval = null
                )

                // The session starts before caching, so an exception here leaves instance null and
                // a later start call tries again.
                analytics.startSession(trackInstall)

                return Faster(FasterAnalytics(analytics)).also { fasterSdk ->
                    Log.info("Faster SDK started")
                    instance = fasterSdk
                }

            } catch (e: Exception) {
                // Logs the failure and rethrows it, so callers still receive it.
                Log.error("Error while starting Faster SDK...", e)
                throw e
            }
        }

        /**
         * Start Faster SDK
         *
         * @param context application context
         * @param trackInstall track install event on start
         * @param level Faster log level
         */
        @JvmStatic
        fun start(
            context: Context,
            trackInstall: Boolean = true,
            level: Level = Level.OFF,
            listener: FasterListener
        ) {
            // Each call launches a new coroutine on the dispatcher returned by singleThread(), so
            // listener methods run on that dispatcher.
            GlobalScope.launch(CoroutineScopeHolder.initialize().dispatcherProvider.singleThread()) {
                try {
                    val faster = start(context, trackInstall, level)
                    listener.onStart(faster)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    listener.onFailure(error)
                }
            }
        }

    }

}
