package app.init

import android.app.Application
import app.alvotia.AlvotiaService
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

/**
 * Starts the Alvotia service. The application argument is not passed on.
 */
internal class AlvotiaInitializer(
    private val alvotiaService: AlvotiaService
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        alvotiaService.initialize()
    }

    override fun id() = LibraryId.ALVOTIA
}
