package app.init

import android.app.Application
import androidx.work.Configuration
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId
import work.BaseFormBinding
import work.FooterBinding2

/**
 * Builds the WorkManager configuration with the injected worker factory, so workers are created
 * through it rather than by reflection.
 */
internal class WorkManagerInitializer(
    private val workerFactory: FooterBinding2
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        val config = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

        // Initialization runs with this custom config, so it must happen before any WorkManager
        // instance is requested.
        BaseFormBinding.initialize(
            application,
            config
        )
    }

    override fun id() = LibraryId.WORK_MANAGER
}
