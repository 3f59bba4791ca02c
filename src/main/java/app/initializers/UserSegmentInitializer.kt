/*
 * Startup step that sends the stored address coordinates to the remote config source. The update
 * is launched on the caller's scope on the IO dispatcher, so both checkpoints are recorded without
 * waiting for it and its failures never stop startup. It is declared to run after the FASTER_RC
 * step.
 */
package app.initializers

import android.app.Activity
import app.alvivia.AlviViaSource
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.SessionRepository2

internal class UserSegmentInitializer(
    private val splashRemoteConfigService: AlviViaSource,
    private val sessionRepository: SessionRepository2,
    private val dispatchers: DispatcherProvider,
) : AppLibraryInitializer {
    override suspend fun initialize(
        activity: Activity,
        coroutineScope: CoroutineScope,
    ) {
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_USER_SEGMENT_START)
        // Fire-and-forget: startup does not wait for the location update
        coroutineScope.launch(dispatchers.ioDispatcher) {
            try {
                val addr = sessionRepository.getAddress()

                val latitude = addr?.latitude
                val longitude = addr?.longitude
                // Both coordinates must be present; no address, or one missing either value, sends
                // nothing.
                if (latitude != null && longitude != null) {
                    splashRemoteConfigService.updateUserLocation(
                        latitude = latitude.toDouble(),
                        longitude = longitude.toDouble(),
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops when its scope is
                // cancelled instead of being swallowed by the general catch below.
                throw e
            } catch (e: Exception) {
                // Startup continues without the location update.
            }
        }
        // Recorded right after the launch, so it marks when the update was started, not when it
        // ended.
        AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.INIT_USER_SEGMENT_END)
    }

    override fun id(): LibraryId = LibraryId.USER_SEGMENT

    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.FASTER_RC)
}
