/*
 * Library whose suspending setup receives an Activity and a caller-supplied CoroutineScope.
 */
package app.startup3

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

interface AppLibraryInitializer: Library {
    suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope)
}
