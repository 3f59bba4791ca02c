/*
 * Opens the SharedPreferences file named by PreferenceKey.LOYALTY for loyalty data.
 */
package loyalty.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

object LoyaltyPreferencesProvider {
    @JvmStatic
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits access to this app's own user ID.
        return application.getSharedPreferences(
            PreferenceKey.LOYALTY.value,
            Context.MODE_PRIVATE,
        )
    }
}
