/*
 * Passes the Application and a Moshi instance to StartupHelper.initialize, but returns first
 * whenever StartupHelper.isSupported() returns true.
 */
package app.init

import android.app.Application
import com.squareup.moshi.Moshi
import app.startup4.StartupHelper
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class HawkInitializer(
    private val moshi: Moshi
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        if (StartupHelper.isSupported()) return

        StartupHelper.initialize(application, moshi)
    }

    override fun id() = LibraryId.HAWK
}
