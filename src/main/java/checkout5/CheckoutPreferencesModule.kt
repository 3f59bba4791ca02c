/*
 * Opens the SharedPreferences file named by PreferenceKey.CHECKOUT_PREFERENCES in MODE_PRIVATE,
 * which limits access to the calling app.
 */
package checkout5

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

object CheckoutPreferencesModule {

    fun provideCheckoutPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
                PreferenceKey.CHECKOUT_PREFERENCES.value,
                Context.MODE_PRIVATE
        )
    }
}
