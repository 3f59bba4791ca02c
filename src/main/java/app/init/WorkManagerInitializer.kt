/*
 * Initializes WorkManager by hand with a Configuration built around the injected WorkerFactory, so
 * that factory creates the app's workers.
 */
package app.init

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class WorkManagerInitializer(
    private val workerFactory: WorkerFactory
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        val config = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

        // WorkManager allows a single initialization per process; a second call, or one after
        // default initialization has run, throws IllegalStateException.
        WorkManager.initialize(
            application,
            config
        )
    }

    override fun id() = LibraryId.WORK_MANAGER
}
