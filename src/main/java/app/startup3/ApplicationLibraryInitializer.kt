/*
 * Library set up synchronously, with only the Application passed to initialize.
 */
package app.startup3

import android.app.Application

interface ApplicationLibraryInitializer: Library {
    fun initialize(application: Application)
}
