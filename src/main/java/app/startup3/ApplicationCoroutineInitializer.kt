/*
 * Library set up from the Application by a suspending call that also receives a CoroutineScope.
 */
package app.startup3

import android.app.Application
import kotlinx.coroutines.CoroutineScope

interface ApplicationCoroutineInitializer: Library {
    suspend fun initializeAsync(application: Application, coroutineScope: CoroutineScope)
}
