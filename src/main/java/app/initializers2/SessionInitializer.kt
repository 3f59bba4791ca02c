/*
 * Startup step, run with an activity, that restores the session kept by the injected data holder;
 * it does not use the activity or the coroutine scope it receives.
 */
package app.initializers2

import android.app.Activity
import app.factory3.SessionDataHolder
import app.startup3.ActivityLibraryInitializer
import app.startup3.LibraryId
import kotlinx.coroutines.CoroutineScope

internal class SessionInitializer(
    private val sessionDataHolder: SessionDataHolder,
) : ActivityLibraryInitializer {

    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        sessionDataHolder.restoreSession()
    }

    override fun id(): LibraryId {
        return LibraryId.SESSION
    }
}
