/*
 * Provides the application context, the application's base context and the build flavor read from
 * AppVersionInfo.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.version.AppVersionInfo

class ContextModule {

    /**
     * applicationContext and baseContext are separate Context objects, so callers pick one by
     * choosing the provider.
     */
    fun provideApplicationContext(application: Application): Context {
        return application.applicationContext
    }

    fun provideFlavor(
        application: Application,
        buildConfig: AppVersionInfo
    ): String {
        return buildConfig.flavor
    }

    fun provideBaseContext(application: Application): Context {
        return application.baseContext
    }
}
