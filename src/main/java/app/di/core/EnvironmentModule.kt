/*
 * Builds the environment-variable setup: a private SharedPreferences file named by
 * PreferenceKey.ENV_VAR, and an EnvironmentVariablesInitializer that is always an
 * EnvironmentVariablesFasterInitializer. Both factories sit in the companion object, so callers
 * reach them through EnvironmentProvider without any implementation of the interface.
 */
package app.di.core

import analytics.tracking3.BaseAnalyticsProvider
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.build.BuildFilter
import app.ids.PreferenceKey
import app.tracing.Tracer
import environmentvariables.EnvironmentVariablesInitializer
import environmentvariables.EnvironmentVariablesFasterInitializer
import environmentvariables.EnvironmentVariablesPreferences
import environmentvariables.EnvironmentVariablesStateHolder
import app.faster2.FasterTracker
import dagger.Lazy

interface EnvironmentModule {

    companion object EnvironmentProvider {

        fun provideEnvironmentPreferences(application: Application): SharedPreferences {
            // MODE_PRIVATE limits the file to this app, and each call with the same key name
            // returns the same preferences file.
            return application.getSharedPreferences(PreferenceKey.ENV_VAR.value, Context.MODE_PRIVATE)
        }

        fun createEnvironmentVariablesStore(
            context: Context,
            fasterAnalyticsProvider: Lazy<BaseAnalyticsProvider>,
            environmentVariablesStateHolder: EnvironmentVariablesStateHolder,
            watchdog: Tracer,
            isInternalBuildVariantUseCase: BuildFilter,
            environmentVariablesPreferences: EnvironmentVariablesPreferences
        ): EnvironmentVariablesInitializer {
            // The analytics provider stays a Dagger Lazy, so it is built only if the initializer
            // calls get(). FasterTracker comes from the context rather than from a parameter.
            return EnvironmentVariablesFasterInitializer(
                FasterTracker.getOrCreate(context),
                fasterAnalyticsProvider,
                environmentVariablesStateHolder,
                watchdog,
                isInternalBuildVariantUseCase,
                850L,
                environmentVariablesPreferences = environmentVariablesPreferences
            )
        }
    }
}
