/*
 * Obtains a StorageManager and an ActivityManager once, at construction, from the context module's
 * application context through y_2.
 */
package app.module2

import android.app.ActivityManager
import android.os.storage.StorageManager
import com.bugsnag.android.y_2

class SystemServicesModule(
    contextModule: ContextModule
) : BaseModule() {

    val storageManager: StorageManager = y_2.c(contextModule.appContext)
    val activityManager: ActivityManager = y_2.a(contextModule.appContext)

}
