/*
 * Startup step that wipes cached data: on the IO dispatcher it clears the cache database if
 * anything is stored, then the session and the dish card session storage, all within one trace.
 * Start and end checkpoints surround the work, and the step is declared to run after the FASTER_RC
 * step.
 */
package app.initializers

import android.app.Activity
import app.cache.factory.CacheRepository
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import app.tracing.Tracer
import dish.card.session.DishCardSessionStorage
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import address3.SessionRepository2
import splash.event.SplashClearAllDataEvent

internal class CleanCacheDatabaseInitializer(
    private val cacheDatabaseRepository: CacheRepository,
    private val sessionRepository: SessionRepository2,
    private val restaurantPreferences: DishCardSessionStorage,
    private val dispatchers: DispatcherProvider,
    private val watchdog: Tracer,
) : AppLibraryInitializer {
    override suspend fun initialize(
        activity: Activity,
        coroutineScope: CoroutineScope,
    ) {
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_CLEAN_CACHE_DATABASE_START)
        // Suspends until the whole wipe is done, so the end checkpoint is recorded only after
        // every clear has returned.
        withContext(dispatchers.ioDispatcher) {
            val trace =
                watchdog.startTrace(
                    SplashClearAllDataEvent,
                    mapOf("isSingleActivityRefactoring" to "true"),
                )
            // The emptiness check skips the clear when nothing is stored.
            if (!cacheDatabaseRepository.isDatabaseEmpty()) {
                cacheDatabaseRepository.clearDatabase()
            }

            sessionRepository.clearSession()
            restaurantPreferences.clear()

            // If any clear throws, this finish call and the end checkpoint are both skipped.
            trace.finish()
        }
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_CLEAN_CACHE_DATABASE_END)
    }

    override fun id(): LibraryId = LibraryId.CLEAN_CACHE_DB
    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.FASTER_RC)
}
