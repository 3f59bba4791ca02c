/*
 * Exposes the SharedPreferences lookup from PreferencesSource's companion object as a single
 * static entry point.
 */
package app.session.prefs

import android.app.Application
import android.content.SharedPreferences

object PreferencesProvider {

    private val impl = PreferencesSource.PreferencesSourceImpl

    /**
     * JvmStatic makes this callable from Java without going through INSTANCE.
     */
    @JvmStatic
    internal fun getPreferences(application: Application): SharedPreferences {
        return impl.getPreferences(application)
    }
}
