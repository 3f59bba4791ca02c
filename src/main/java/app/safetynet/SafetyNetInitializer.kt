/*
 * Runs SafetyNet attestation as a startup library step between the start and end checkpoints on
 * AppStartupEventsRouter. Attestation runs only when the feature flag is on and checkPlayServices
 * passes; otherwise only the two checkpoints are recorded. The step names itself SAFETY_NET and
 * lists FASTER_RC as its one dependency.
 */
package app.safetynet

import android.app.Activity
import app.attestation.SafetyNetAttestor
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import featureflag.FeatureFlagService
import kotlinx.coroutines.CoroutineScope

internal class SafetyNetInitializer constructor(
    private val featureFlagService: FeatureFlagService,
    private val safetyNetUtils: SafetyNetAttestor
) : AppLibraryInitializer {
    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        val appStartupWatcher = AppStartupEventsRouter
        appStartupWatcher.trackCheckpoint(AppStartupCheckpoint.INIT_SAFETY_NET_START)
        val enabled = featureFlagService.isGoogleSafetyNetEnabled()
        // Because && short-circuits, Play Services is checked only when the flag is enabled.
        if (enabled && safetyNetUtils.checkPlayServices()) {
            safetyNetUtils.attest()
        }
        appStartupWatcher.trackCheckpoint(AppStartupCheckpoint.INIT_SAFETY_NET_END)
    }

    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.FASTER_RC)

    override fun id(): LibraryId = LibraryId.SAFETY_NET
}
