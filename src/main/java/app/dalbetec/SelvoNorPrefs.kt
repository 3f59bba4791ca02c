/*
 * Opens the app-private SharedPreferences file named FLOATING_CARD, and Java can call it as a
 * static method.
 */
package app.dalbetec

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object SelvoNorPrefs {

    @JvmStatic
    fun openPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("FLOATING_CARD", Context.MODE_PRIVATE)
}
