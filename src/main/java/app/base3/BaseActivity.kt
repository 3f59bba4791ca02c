/*
 * Base activity that forces a locale taken from the build flavor onto every subclass and gives
 * them a shared view model lookup. When the global currentBuildConfig is set, attachBaseContext
 * wraps the incoming context and applyOverrideConfiguration adjusts the override configuration
 * through the LocaleHelper extensions. When it is null, both pass their input through unchanged.
 * onCreate then calls the onViewReady hook, so subclass setup runs after super.onCreate has
 * finished. The lateinit fields are not assigned in this class and must be set before they are
 * read.
 */
package app.base3

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import analytics11.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.startup3.InitFlag
import app.startup3.LibraryInitializerExecutor
import app.version.AppVersionInfo
import appsflyer.PushHandler
import br.com.miretec.debug.DebugConfig
import dispatchers.DispatcherProvider
import navigation.Navigator2
import address3.SessionRepository2

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Reading any of these fields before it is assigned throws
     * UninitializedPropertyAccessException, and getViewModel depends on viewModelFactory being set
     * first.
     */
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var navigator: Navigator2

    protected lateinit var sessionManager: SessionRepository2

    protected lateinit var appsFlyerDeepLinkTracker: PushHandler

    protected lateinit var featureToggles: DebugConfig

    protected lateinit var dispatcherProvider: DispatcherProvider

    protected lateinit var libraryInitializerExecutor: LibraryInitializerExecutor

    protected lateinit var activityLibraryInitializersStateHolder: InitFlag

    protected lateinit var analytics: AnalyticsTracker

    protected lateinit var buildConfig: AppVersionInfo

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null override stays null; otherwise the same Configuration object is handed on, with
        // its locale possibly changed.
        val baseConfig = overrideConfiguration?.let { config ->
            currentBuildConfig?.let { buildConfig ->
                config.applyLocale(buildConfig)
            } ?: config
        }
        super.applyOverrideConfiguration(baseConfig)
    }

    override fun attachBaseContext(newBase: Context?) {
        val baseContext = newBase?.let { context ->
            currentBuildConfig?.let { buildConfig ->
                context.wrapContext(buildConfig)
            } ?: context
        }
        super.attachBaseContext(baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onViewReady()
    }

    protected open fun onViewReady() {
    }

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM {
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass)
    }
}
