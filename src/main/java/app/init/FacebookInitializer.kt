/*
 * Hands the Application to the injected SdkInitializer, which does the actual setup, under the
 * FACEBOOK library id.
 */
package app.init

import android.app.Application
import app.facebook.SdkInitializer
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class FacebookInitializer(
    private val facebookInitAuto: SdkInitializer
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        facebookInitAuto.initialize(application)
    }

    override fun id() = LibraryId.FACEBOOK

}
