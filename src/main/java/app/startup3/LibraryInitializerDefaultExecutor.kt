package app.startup3

import android.app.Activity
import android.app.Application
import android.util.Log
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private const val TAG = "APP_STARTUP_LIBS"

/**
 * In charge of executing all the needed initialization of the libraries used for the application to function.
 * Each library can belong to one of these scopes: Application, Activity, Feature and background service.
 */
class LibraryInitializerDefaultExecutor(
    private val libraryInitializerService: LibraryInitializerService,
    private val dispatcherProvider: DispatcherProvider,
    private val bugsnagInitializer: ApplicationInitializer,
    private val fasterEnvVarInitializer: ApplicationInitializer,
) : LibraryInitializerExecutor {
    /**
     * A failure in a batch is logged and the next batch still starts. Siblings of the failed
     * initializer keep running, because the scope uses a SupervisorJob, but they are not awaited.
     */
    private suspend fun <T : Library> runCoroutineBatches(
        initializers: List<Set<T>>,
        invokeInitializer: suspend T.(CoroutineScope) -> Unit
    ) {
        // Each batch runs in its own supervisor scope and is awaited before the next one starts
        initializers.forEach { initializerBatch: Set<T> ->
            val coroutineScope = CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob())
            try {
                initializerBatch.map { initializer ->
                    coroutineScope.async {
                        initializer.invokeInitializer(coroutineScope)
                    }
                }.awaitAll()
            } catch (e: Throwable) {
                if (!currentCoroutineContext().isActive) {
                    coroutineScope.cancel()
                    throw e
                }
                Log.e(TAG, "Error while initializing library", e)
            }
        }
    }

    override suspend fun executeForBackgroundService(application: Application) {
        runCoroutineBatches(libraryInitializerService.backgroundServiceBatches) {
            initializeAsync(application, it)
        }
    }

    override suspend fun executeForActivity(activity: Activity) {
        runCoroutineBatches(libraryInitializerService.activityBatches) {
            initialize(activity, it)
        }
    }

    override suspend fun executeForFeatures(activity: Activity) {
        runCoroutineBatches(libraryInitializerService.featureBatches) {
            initialize(activity, it)
        }
    }

    /**
     * Runs on the caller's thread. The two initializers below are not wrapped, so their exceptions
     * reach the caller.
     */
    override fun initializeApplication(application: Application, coroutineScope: CoroutineScope) {
        bugsnagInitializer.initialize(application, coroutineScope)
        fasterEnvVarInitializer.initialize(application, coroutineScope)

        // All libs requiring the full application init should be initialized after this point.
        libraryInitializerService.applicationBatches.forEach { initializerBatch ->
            initializerBatch.forEach { initializer ->
                try {
                    // Application batches run one initializer at a time. A failure is logged and
                    // the rest still run.
                    initializer.initialize(application)
                } catch (e: Throwable) {
                    Log.e(TAG, "Error while initializing Application library", e)
                }
            }
        }
    }
}
