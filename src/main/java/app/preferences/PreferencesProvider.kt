/*
 * Opens the SharedPreferences file named by PreferenceKey.EVALUATION in private mode, so only this
 * app can use it.
 */
package app.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

class PreferencesProvider {

    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PreferenceKey.EVALUATION.value, Context.MODE_PRIVATE)
}
