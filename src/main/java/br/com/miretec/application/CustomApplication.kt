/*
 * Sets up the application process. Before onCreate, it installs a build config and wraps the base
 * context. In onCreate it sets the flavor, builds the Dagger component, starts library
 * initialization and process-restore detection, and records startup checkpoints around each of
 * these steps. It serves as the Android injector host, the WorkManager configuration provider and
 * the source of the component returned by dependencies(). A session id made from the construction
 * time is exposed as the screen name.
 */
package br.com.miretec.application

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.work.Configuration
import app.base3.currentBuildConfig
import app.base3.wrapContext
import app.bootstrap.AppComponentFactory
import app.bootstrap.InterceptorProvider
import app.build.BuildVariant
import app.appinfo.BuildConfigImpl
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import date.formatMillisDefault
import date.now
import app.dependencies.HasDependencies
import app.di.AppComponent
import faster.sdk.DebugFlag
import config.flavor.FlavorConfig
import app.startup3.LibraryInitializerExecutor
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import app.lifecycle.ProcessRestoreDetection
import app.lifecycle.StartupTimeTracker
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.home2.ScreenNameProvider

open class CustomApplication : Application(), Configuration.Provider, HasAndroidInjector,
    ScreenNameProvider, HasDependencies<Any> {

    @Inject
    protected lateinit var processRestoreDetectionService: ProcessRestoreDetection

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var appComponent: AppComponent

    @Inject
    protected lateinit var appModule: InterceptorProvider

    @Inject
    protected lateinit var libraryInitializerExecutor: LibraryInitializerExecutor

    private lateinit var sessionId: String

    private val applicationScope = MainScope()

    /**
     * Runs at construction, before attachBaseContext and onCreate, so screenName has a value from
     * the start.
     */
    init {
        setSessionId(formatMillisDefault(now().time))
    }

    private fun initialize() {
        val isProd = BuildVariant.Release.description == "release"

        // Called before the first trackCheckpoint in onCreate, so the router has its scope and its
        // uptime clock by then.
        AppStartupEventsRouter.initialize(applicationScope, { SystemClock.uptimeMillis() })
        StartupTimeTracker().registerStartupTracking(this)
    }

    override fun attachBaseContext(base: Context?) {
        val buildConfig = BuildConfigImpl()
        // Assigned before super.attachBaseContext so that wrapContext and any later readers see
        // this config. A null base is passed on as null.
        currentBuildConfig = buildConfig
        super.attachBaseContext(base?.let { it.wrapContext(buildConfig) })
    }

    override fun onCreate() {
        super.onCreate()
        FlavorConfig.setFlavor("colombia")
        DebugFlag.enabled = false
        initialize()
        val appStartEventsRouter = AppStartupEventsRouter
        // The START checkpoint comes before component creation and INJECT comes after it, so the
        // time between them measures building the component.
        appStartEventsRouter.trackCheckpoint(AppStartupCheckpoint.APPLICATION_START)
        appComponent = createAppComponent()
        appStartEventsRouter.trackCheckpoint(AppStartupCheckpoint.APPLICATION_INJECT)
        // The lateinit injected fields are read only from this point on. Reading one before it is
        // set throws UninitializedPropertyAccessException.
        initializeLibraries()
        startProcessRestoreDetection()
        appStartEventsRouter.trackCheckpoint(AppStartupCheckpoint.APPLICATION_END)
    }

    private fun startProcessRestoreDetection() {
        processRestoreDetectionService.detectProcessRestore(applicationScope)
    }

    private fun initializeLibraries() {
        libraryInitializerExecutor.initializeApplication(this, applicationScope)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // An empty builder, so WorkManager runs with its default settings.
        return Configuration.Builder()
            .build()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned
     * appComponent.
     */
    override fun dependencies(): AppComponent {
        return this.appComponent
    }

    /**
     * Open so that a subclass can return a different component. onCreate calls it once.
     */
    open fun createAppComponent(): AppComponent {
        return AppComponentFactory.createAppComponent(this, this.applicationScope)
    }

    override val screenName: String
        get() = this.sessionId

    open fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
}
