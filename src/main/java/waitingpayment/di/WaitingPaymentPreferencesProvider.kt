/*
 * Opens the shared preferences file used for waiting payment.
 */
package waitingpayment.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

object WaitingPaymentPreferencesProvider {
    /**
     * The file name comes from PreferenceKey.WAITING_PAYMENT, and MODE_PRIVATE restricts access to
     * this app.
     */
    fun providePreferences(application: Application): SharedPreferences = application.getSharedPreferences(PreferenceKey.WAITING_PAYMENT.value, Context.MODE_PRIVATE)
}
