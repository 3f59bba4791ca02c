/*
 * Opens the private SharedPreferences file named by the subscription preference key through the
 * Application context; @JvmStatic lets Java call it as a static method.
 */
package app.subscription3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

object SubscriptionPreferencesProvider {
    @JvmStatic
    fun createPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
            PreferenceKey.SUBSCRIPTION.value,
            Context.MODE_PRIVATE
        )
    }
}
