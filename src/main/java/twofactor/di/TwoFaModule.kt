/*
 * Gives callers the two-fa API and both preference stores in one place. Each function forwards to
 * the matching factory in TwoFaModuleProviders.
 */
package twofactor.di

import android.app.Application
import retrofit2.Retrofit
import twofactor.di.TwoFaModuleProviders.Providers

/**
 * Holder of the providers associated with the two-fa module.
 */
internal object TwoFaModule {

    fun provideTwoFaApi(retrofit: Retrofit) = Providers.createTwoFaApi(retrofit)
    fun provideBackupPreferences(application: Application) = Providers.createBackupPreferences(application)
    fun provideTwoFaPreferences(application: Application) = Providers.createTwoFaPreferences(application)

}
