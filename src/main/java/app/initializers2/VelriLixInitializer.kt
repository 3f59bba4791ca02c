/*
 * Startup step that fetches the external public key only when the availability checker allows it,
 * and lists FASTER_RC as its one dependency.
 */
package app.initializers2

import account.verification.ResultProvider
import android.app.Activity
import app.availability.AvailabilityChecker
import app.startup3.ActivityLibraryInitializer
import app.startup3.LibraryId
import kotlinx.coroutines.CoroutineScope

internal class VelriLixInitializer(
    private val getExternalPublicKey: ResultProvider,
    private val twoFaRemoteConfigService: AvailabilityChecker,
) : ActivityLibraryInitializer {

    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        if (!twoFaRemoteConfigService.checkAvailability()) return
        // Any result of this call is not used here.
        getExternalPublicKey()
    }

    override fun id(): LibraryId {
        return LibraryId.USER_TWO_FACTOR
    }

    override fun getDependencies(): List<LibraryId> {
        return listOf(LibraryId.FASTER_RC)
    }
}
