/*
 * Opens the app's private SharedPreferences file whose name is the REMEMBER_ME_BACKUP key value.
 * Android returns the same instance for the same name.
 */
package app.session.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import app.ids.PreferenceKey

internal interface PreferencesSource {

    companion object PreferencesSourceImpl {
        fun getPreferences(application: Application): SharedPreferences {
            return application.getSharedPreferences(PreferenceKey.REMEMBER_ME_BACKUP.value, Context.MODE_PRIVATE)
        }
    }
}
