/*
 * Contract for running startup initializers per scope: the suspend methods cover activity, feature
 * and background-service work, while initializeApplication is a non-suspending call.
 */
package app.startup3

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope

interface LibraryInitializerExecutor {

    suspend fun executeForBackgroundService(application: Application)
    suspend fun executeForActivity(activity: Activity)
    suspend fun executeForFeatures(activity: Activity)
    fun initializeApplication(application: Application, coroutineScope: CoroutineScope)
}
