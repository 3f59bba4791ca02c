/*
 * Opens the chat and inbox SharedPreferences files from the given Application, each in private
 * mode and named by its PreferenceKey value. Calls that use the same name get the same
 * preferences.
 */
package chat.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {

    fun getChatPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
            app.ids.PreferenceKey.CHAT.value, Context.MODE_PRIVATE
        )
    }

    fun getInboxPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
            app.ids.PreferenceKey.INBOX.value, Context.MODE_PRIVATE
        )
    }
}
