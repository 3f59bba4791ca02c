/*
 * Startup step that flushes the tracer between its start and end checkpoints, declared to run
 * after the FASTER_RC step.
 */
package app.initializers

import android.app.Activity
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import app.tracing.Tracer
import kotlinx.coroutines.CoroutineScope

internal class WatchdogInitializer(
    private val watchdog: Tracer,
) : AppLibraryInitializer {
    override suspend fun initialize(
        activity: Activity,
        coroutineScope: CoroutineScope,
    ) {
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_WATCHDOG_START)
        // No dispatcher switch is made here, so the flush runs in the caller's context and the end
        // checkpoint follows only once it returns.
        watchdog.flush()
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_WATCHDOG_END)
    }

    override fun id(): LibraryId = LibraryId.WATCH_DOG

    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.FASTER_RC)
}
